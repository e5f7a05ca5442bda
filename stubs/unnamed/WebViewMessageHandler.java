/*
 * One handler per kind runs a single WebView method here, where the plugin's generated code gives
 * each channel its own handler; a kind with no case throws IllegalStateException, which comes back
 * to Dart as an error reply.
 */
package unnamed;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the webview_flutter_android plugin's generated (pigeon) handlers of the WebView
 * API's channels; kind picks the method. A message is the argument list (the WebView first, as
 * the codec's plain value or Dart's identifier for it); the reply is a one-element list with the result, or the error list
 * of code, message and details.
 */
public final class WebViewMessageHandler implements BinaryMessenger.MessageHandler {
    public final WebViewProxyApi api;
    public final byte kind;

    public WebViewMessageHandler(WebViewProxyApi api, byte kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BinaryMessenger.Reply reply) {
        List<?> args = (List<?>) message;
        try {
            if (kind == 17) {
                // evaluateJavascript answers when the page's script has run.
                webView(args).evaluateJavascript((String) args.get(1),
                        value -> reply.reply(Collections.singletonList(value)));
                return;
            }
            reply.reply(Collections.singletonList(handle(args)));
        } catch (Throwable error) {
            reply.reply(FlutterError.wrapError(error));
        }
    }

    /** The codec reads an instance that Dart sends as its identifier back as the instance. */
    private WebView webView(List<?> args) {
        return (WebView) instance(args, 0);
    }

    private Object instance(List<?> args, int index) {
        Object target = args.get(index);
        return target instanceof Number
                ? api.registrar.instanceManager.getInstance(((Number) target).longValue()) : target;
    }

    private Object handle(List<?> args) {
        InstanceManager instances = api.registrar.instanceManager;
        if (kind == 0) {
            instances.addInstance(((Number) args.get(0)).longValue(), new WebView(api.context));
            return null;
        }
        if (kind == 19) {
            WebView.setWebContentsDebuggingEnabled((Boolean) args.get(0));
            return null;
        }
        WebView webView = webView(args);
        switch (kind) {
            case 1:
                webView.setDownloadListener((DownloadListener) instance(args, 1));
                return null;
            case 2:
                instances.addInstance(((Number) args.get(1)).longValue(), webView.getSettings());
                return null;
            case 3:
                webView.setWebChromeClient((WebChromeClient) instance(args, 1));
                return null;
            case 4:
                webView.setBackgroundColor(((Number) args.get(1)).intValue());
                return null;
            case 5:
                webView.destroy();
                return null;
            case 6:
                webView.loadData((String) args.get(1), (String) args.get(2), (String) args.get(3));
                return null;
            case 7:
                webView.loadDataWithBaseURL((String) args.get(1), (String) args.get(2), (String) args.get(3),
                        (String) args.get(4), (String) args.get(5));
                return null;
            case 8: {
                @SuppressWarnings("unchecked")
                Map<String, String> headers = (Map<String, String>) args.get(2);
                webView.loadUrl((String) args.get(1), headers);
                return null;
            }
            case 9:
                webView.postUrl((String) args.get(1), (byte[]) args.get(2));
                return null;
            case 10:
                return webView.getUrl();
            case 11:
                webView.goForward();
                return null;
            case 12:
                return webView.canGoBack();
            case 13:
                return webView.canGoForward();
            case 14:
                webView.goBack();
                return null;
            case 15:
                webView.reload();
                return null;
            case 16:
                webView.clearCache((Boolean) args.get(1));
                return null;
            case 18:
                return webView.getTitle();
            case 20:
                webView.setWebViewClient((WebViewClient) instance(args, 1));
                return null;
            case 21: {
                WebViewProxyApi.JavaScriptChannel channel = (WebViewProxyApi.JavaScriptChannel) instance(args, 1);
                webView.addJavascriptInterface(channel, channel.javaScriptChannelName);
                return null;
            }
            case 22:
                webView.removeJavascriptInterface((String) args.get(1));
                return null;
            default:
                throw new IllegalStateException("WebViewMessageHandler kind " + kind);
        }
    }
}
