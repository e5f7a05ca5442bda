package unnamed;

import android.net.http.SslCertificate;

/** Stand-in for webview_flutter's SslCertificate proxy API: what a certificate's issued-to name reads as. */
public interface CertificateDescriber {
    Object describeCertificate(SslCertificate certificate);
}
