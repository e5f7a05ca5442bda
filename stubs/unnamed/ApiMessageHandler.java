package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the quill_native_bridge_android plugin's generated (pigeon) channel handlers; kind
 * picks the method, 0 to 6 in ClipboardChannels' order. A message is the argument list; the reply
 * is a one-element list with the result, or the error list of code, message and details.
 */
public final class ApiMessageHandler implements BinaryMessenger.MessageHandler {
    public final NativeBridgeApi api;
    public final byte kind;

    public ApiMessageHandler(NativeBridgeApi api, byte kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BinaryMessenger.Reply reply) {
        // Unlike generated pigeon handlers, which cast the message and its arguments before their
        // try and so throw, a message that is not a list counts as empty here, and a missing or
        // mistyped argument gets an error reply.
        List<?> args = message instanceof List ? (List<?>) message : Collections.emptyList();
        Object result;
        try {
            result = handle(args);
        } catch (Throwable error) {
            List<Object> failure = new ArrayList<>();
            if (error instanceof FlutterError) {
                FlutterError flutterError = (FlutterError) error;
                failure.add(flutterError.code);
                failure.add(flutterError.message);
                failure.add(flutterError.details);
            } else {
                failure.add(error.getClass().getSimpleName());
                failure.add(error.toString());
                failure.add("Cause: " + error.getCause() + ", Stacktrace: " + android.util.Log.getStackTraceString(error));
            }
            reply.reply(failure);
            return;
        }
        reply.reply(Collections.singletonList(result));
    }

    private Object handle(List<?> args) {
        switch (this.kind) {
            case 0:
                return api.getClipboardHtml();
            case 1:
                api.copyHtmlToClipboard((String) args.get(0));
                return null;
            case 2:
                return api.getClipboardImage();
            case 3:
                api.copyImageToClipboard((byte[]) args.get(0));
                return null;
            case 4:
                return api.getClipboardGif();
            case 5:
                api.openGalleryApp();
                return null;
            default:
                api.saveImageToGallery((byte[]) args.get(0), args.size() > 1 ? args.get(1) : null);
                return null;
        }
    }
}
