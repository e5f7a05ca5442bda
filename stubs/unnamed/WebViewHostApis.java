/*
 * Serves all of its listed channels through one handler that dispatches on the channel name, where
 * the plugin's generated pigeon code sets up a separate message handler for each method; a name
 * not in CHANNELS gets no handler here.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the webview_flutter_android plugin's generated (pigeon) handlers of its channels
 * besides the WebView's own (LerpUtil.setUpWebViewApi): the WebViewClient, WebChromeClient and
 * JavaScriptChannel constructors, the WebSettings calls and the instance manager's. A message is
 * the argument list, the instance first as Dart's identifier; the reply is a one-element list with
 * the result, or the error list of code, message and details.
 */
public final class WebViewHostApis {
    static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";
    static final String[] CHANNELS = {
        "WebViewClient.pigeon_defaultConstructor", "WebChromeClient.pigeon_defaultConstructor",
        "JavaScriptChannel.pigeon_defaultConstructor", "WebViewClient.setSynchronousReturnValueForShouldOverrideUrlLoading",
        "PigeonInternalInstanceManager.removeStrongReference", "PigeonInternalInstanceManager.clear",
        "WebSettings.setDomStorageEnabled", "WebSettings.setJavaScriptCanOpenWindowsAutomatically",
        "WebSettings.setSupportMultipleWindows", "WebSettings.setJavaScriptEnabled", "WebSettings.setUserAgentString",
        "WebSettings.getUserAgentString", "WebSettings.setMediaPlaybackRequiresUserGesture", "WebSettings.setSupportZoom",
        "WebSettings.setLoadWithOverviewMode", "WebSettings.setUseWideViewPort", "WebSettings.setDisplayZoomControls",
        "WebSettings.setBuiltInZoomControls", "WebSettings.setAllowFileAccess", "WebSettings.setTextZoom",
    };

    public static void setUp(BinaryMessenger messenger, ApiRegistrar registrar) {
        for (String name : CHANNELS) {
            messenger.setMessageHandler(PREFIX + name, (message, reply) -> {
                try {
                    reply.reply(Collections.singletonList(handle(registrar, name, (List<?>) message)));
                } catch (Throwable error) {
                    reply.reply(FlutterError.wrapError(error));
                }
            });
        }
    }

    private static Object handle(ApiRegistrar registrar, String name, List<?> args) {
        InstanceManager instances = registrar.instanceManager;
        if (name.endsWith(".clear")) {
            instances.clear();
            return null;
        }
        long id = ((Number) args.get(0)).longValue();
        Object value = args.size() > 1 ? args.get(1) : null;
        switch (name) {
            case "WebViewClient.pigeon_defaultConstructor":
                instances.addInstance(id, new WebViewClientProxy(new ClientApi(registrar)));
                return null;
            case "WebChromeClient.pigeon_defaultConstructor":
                instances.addInstance(id, new ChromeClient(registrar));
                return null;
            case "JavaScriptChannel.pigeon_defaultConstructor":
                instances.addInstance(id, new WebViewProxyApi.JavaScriptChannel((String) value, registrar));
                return null;
            case "PigeonInternalInstanceManager.removeStrongReference":
                instances.remove(id);
                return null;
            case "WebViewClient.setSynchronousReturnValueForShouldOverrideUrlLoading":
                ((WebViewClientProxy) instances.getInstance(id)).returnValueForShouldOverrideUrlLoading = (Boolean) value;
                return null;
            default:
                break;
        }
        WebSettings settings = (WebSettings) instances.getInstance(id);
        switch (name.substring("WebSettings.".length())) {
            case "setDomStorageEnabled":
                settings.setDomStorageEnabled((Boolean) value);
                break;
            case "setJavaScriptCanOpenWindowsAutomatically":
                settings.setJavaScriptCanOpenWindowsAutomatically((Boolean) value);
                break;
            case "setSupportMultipleWindows":
                settings.setSupportMultipleWindows((Boolean) value);
                break;
            case "setJavaScriptEnabled":
                settings.setJavaScriptEnabled((Boolean) value);
                break;
            case "setUserAgentString":
                settings.setUserAgentString((String) value);
                break;
            case "getUserAgentString":
                return settings.getUserAgentString();
            case "setMediaPlaybackRequiresUserGesture":
                settings.setMediaPlaybackRequiresUserGesture((Boolean) value);
                break;
            case "setSupportZoom":
                settings.setSupportZoom((Boolean) value);
                break;
            case "setLoadWithOverviewMode":
                settings.setLoadWithOverviewMode((Boolean) value);
                break;
            case "setUseWideViewPort":
                settings.setUseWideViewPort((Boolean) value);
                break;
            case "setDisplayZoomControls":
                settings.setDisplayZoomControls((Boolean) value);
                break;
            case "setBuiltInZoomControls":
                settings.setBuiltInZoomControls((Boolean) value);
                break;
            case "setAllowFileAccess":
                settings.setAllowFileAccess((Boolean) value);
                break;
            default:
                settings.setTextZoom(((Number) value).intValue());
                break;
        }
        return null;
    }

    /** Stand-in for the plugin's WebChromeClient implementation: reports the page's progress to Dart. */
    public static final class ChromeClient extends WebChromeClient {
        public final ApiRegistrar registrar;

        public ChromeClient(ApiRegistrar registrar) {
            this.registrar = registrar;
        }

        /**
         * Only progress changes reach Dart in this stub, while the plugin's WebChromeClient
         * implementation also reports other callbacks, such as file chooser and permission
         * requests.
         */
        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (registrar.instanceManager.containsInstance(this)) {
                new MessageChannel((byte) 10, registrar.messenger, PREFIX + "WebChromeClient.onProgressChanged",
                        registrar.getCodec(), null, false).send(Arrays.asList(this, view, (long) progress), null);
            }
        }
    }
}
