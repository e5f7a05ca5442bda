package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Stand-in for the webview_flutter_android plugin's generated (pigeon) reply handling of the
 * WebViewClient calls it makes to Dart (as ReplyHandler, for other channels): a list of more than
 * one element is an error (code, message, details), a shorter list a success, and anything else
 * means the channel had no Dart side; kind names the channel for that message.
 */
public final class ReplyListener implements BinaryMessenger.Reply {
    public final ActionHandler callback;
    public final byte kind;

    public ReplyListener(ActionHandler callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        Object outcome;
        if (reply instanceof List) {
            List<?> list = (List<?>) reply;
            outcome = list.size() > 1
                    ? new ParseFailure(new FlutterError((String) list.get(0), (String) list.get(1), list.get(2)))
                    : Unit.INSTANCE;
        } else {
            outcome = new ParseFailure(new FlutterError("channel-error",
                    "Unable to establish connection on channel: '" + channelName() + "'.", ""));
        }
        callback.handle(new Result(outcome));
    }

    private String channelName() {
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
