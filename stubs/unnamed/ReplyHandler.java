package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Stand-in for a Flutter plugin's generated (pigeon) reply handling of a call made to Dart: turns
 * Dart's reply into a Result for the callback. A list of more than one element is an error (code,
 * message, details), a shorter list a success, and anything else means the channel had no Dart
 * side; kind names the channel for that message.
 */
public class ReplyHandler implements BinaryMessenger.Reply {
    public final ActionHandler callback;
    public final byte kind;

    public ReplyHandler(ActionHandler callback, byte kind) {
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

    /** The Dart channel that this kind of reply answers, for the no-Dart-side error. */
    protected String channelName() {
        switch (kind) {
            case 1:
                return "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference";
            case 5:
                return "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest";
            case 6:
                return "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading";
            default:
                throw new IllegalStateException("ReplyHandler kind " + kind);
        }
    }
}
