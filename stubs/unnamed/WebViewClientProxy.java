package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;

/**
 * Stand-in for the webview_flutter_android plugin's WebViewClient implementation: the client a
 * Dart-created WebViewClient stands for, with the API its callbacks are reported through. Page
 * start and finish go to Dart here; the other callbacks run the calls to Dart that TaskDispatcher
 * (kinds 22 to 25) and DispatchTask (kinds 12 and 13) hold.
 */
public final class WebViewClientProxy extends WebViewClient {
    public final ClientApi api;
    /** What shouldOverrideUrlLoading answers; Dart sets it when it decides navigations itself. */
    public boolean returnValueForShouldOverrideUrlLoading;

    public WebViewClientProxy(ClientApi api) {
        this.api = api;
    }

    private void send(String method, Object... args) {
        ApiRegistrar registrar = api.registrar;
        if (registrar.instanceManager.containsInstance(this)) {
            new MessageChannel((byte) 10, registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient." + method,
                    registrar.getCodec(), null, false).send(Arrays.asList(args), null);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        send("onPageStarted", this, view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        send("onPageFinished", this, view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        new DispatchTask(this, view, request, (byte) 13).run();
        return returnValueForShouldOverrideUrlLoading;
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        new DispatchTask(this, view, request, (byte) 12).run();
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        new TaskDispatcher(this, view, dontResend, resend, (byte) 22).run();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        new TaskDispatcher(this, view, handler, error, (byte) 23).run();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        new TaskDispatcher(this, view, request, error, (byte) 24).run();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        new TaskDispatcher(this, view, request, response, (byte) 25).run();
    }
}
