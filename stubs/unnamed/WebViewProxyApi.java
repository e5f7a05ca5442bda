package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the webview_flutter_android plugin's WebView proxy API (its generated
 * PigeonApiWebView and the implementation behind it): the registrar its channels use and the
 * context new WebViews are made with. WebViewMessageHandler serves its channels.
 */
public final class WebViewProxyApi {
    public final ApiRegistrar registrar;
    public final Context context;

    public WebViewProxyApi(ApiRegistrar registrar, Context context) {
        this.registrar = registrar;
        this.context = context;
    }

    /**
     * Stand-in for the plugin's JavaScriptChannel: the object a page's script calls by the
     * channel's name; each message goes to Dart on the JavaScriptChannel.postMessage channel.
     */
    public static final class JavaScriptChannel {
        public final String javaScriptChannelName;
        public final ApiRegistrar registrar;

        public JavaScriptChannel(String javaScriptChannelName, ApiRegistrar registrar) {
            this.javaScriptChannelName = javaScriptChannelName;
            this.registrar = registrar;
        }

        @JavascriptInterface
        public void postMessage(String message) {
            List<Object> args = new ArrayList<>();
            args.add(this);
            args.add(message);
            registrar.messenger.send(
                    "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", args, null);
        }
    }
}
