package unnamed;

import android.webkit.WebViewClient;

/**
 * Stand-in for the webview_flutter_android plugin's WebViewClient implementation: the client a
 * Dart-created WebViewClient stands for, with the API its callbacks are reported through.
 */
public final class WebViewClientProxy extends WebViewClient {
    public final ClientApi api;

    public WebViewClientProxy(ClientApi api) {
        this.api = api;
    }
}
