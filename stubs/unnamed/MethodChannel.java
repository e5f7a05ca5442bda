package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's Java side: a method channel on a messenger. A reply travels
 * as a plain envelope: a map with "success" (the value), or with "error", "message" and
 * "details"; a method that isn't implemented replies null.
 */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** The codec and task queue are the engine's; calls travel as plain values here. */
    public MethodChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this(messenger, name);
    }

    public void setMethodCallHandler(ChannelCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodResult result = replier(reply);
            try {
                handler.onMethodCall((MethodCall) message, result);
            } catch (RuntimeException e) {
                result.error("error", e.getMessage(), null);
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Calls a method on the Dart side; the callback gets Dart's envelope, as a reply. */
    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : envelope -> {
            if (envelope == null) {
                callback.notImplemented();
                return;
            }
            Map<?, ?> map = (Map<?, ?>) envelope;
            if (map.containsKey("error")) {
                callback.error((String) map.get("error"), (String) map.get("message"), map.get("details"));
            } else {
                callback.success(map.get("success"));
            }
        });
    }

    static MethodResult replier(BinaryMessenger.Reply reply) {
        return new MethodResult() {
            @Override
            public void success(Object result) {
                Map<String, Object> envelope = new LinkedHashMap<>();
                envelope.put("success", result);
                reply.reply(envelope);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                Map<String, Object> envelope = new LinkedHashMap<>();
                envelope.put("error", errorCode);
                envelope.put("message", errorMessage);
                envelope.put("details", errorDetails);
                reply.reply(envelope);
            }

            @Override
            public void notImplemented() {
                reply.reply(null);
            }
        };
    }
}
