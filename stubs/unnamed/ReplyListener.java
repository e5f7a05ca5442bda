package unnamed;

/**
 * Stand-in for the webview_flutter_android plugin's generated (pigeon) reply handling of the
 * WebViewClient calls it makes to Dart, decoded as ReplyHandler decodes it;
 * kind names the WebViewClient channel for the no-Dart-side error.
 */
public final class ReplyListener extends ReplyHandler {
    public ReplyListener(ActionHandler callback, byte kind) {
        super(callback, kind);
    }

    @Override
    protected String channelName() {
        switch (kind) {
            case 1:
                return "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError";
            case 8:
                return "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError";
            case 11:
                return "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission";
            case 12:
                return "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError";
            default:
                throw new IllegalStateException("ReplyListener kind " + kind);
        }
    }
}
