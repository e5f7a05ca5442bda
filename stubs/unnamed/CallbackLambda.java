package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the webview_flutter_android plugin's callbacks of the WebViewClient calls it makes
 * to Dart (onReceivedClientCertRequest is kind 4, requestLoading kind 8): the plugin ignores
 * Dart's result of these calls.
 */
public final class CallbackLambda implements ActionHandler {
    public final byte kind;

    public CallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object handle(Object result) {
        return Unit.INSTANCE;
    }
}
