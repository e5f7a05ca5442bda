package unnamed;

import android.net.http.SslCertificate;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the webview_flutter_android plugin's generated (pigeon) handlers of the
 * SslCertificateDName API's channels; kind picks the name read: 0 CName, 1 DName, 2 OName,
 * 3 UName. A message is the argument list (the DName first, as the codec's plain value); the
 * reply is a one-element list with the name, or the error list of code, message and details.
 */
public final class DNameHandler implements BinaryMessenger.MessageHandler {
    public final ProxyApi api;
    public final byte kind;

    public DNameHandler(ProxyApi api, byte kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BinaryMessenger.Reply reply) {
        List<?> args = (List<?>) message;
        try {
            SslCertificate.DName name = (SslCertificate.DName) args.get(0);
            String value;
            switch (kind) {
                case 0:
                    value = name.getCName();
                    break;
                case 1:
                    value = name.getDName();
                    break;
                case 2:
                    value = name.getOName();
                    break;
                default:
                    value = name.getUName();
                    break;
            }
            reply.reply(Collections.singletonList(value));
        } catch (Throwable error) {
            reply.reply(FlutterError.wrapError(error));
        }
    }
}
