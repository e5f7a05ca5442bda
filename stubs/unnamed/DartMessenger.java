package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's Java side: the engine's messenger. It keeps each platform
 * handler by channel name, and plays the Dart side for a caller (a test, the start command): it
 * sends a method call or a message into a channel and hands back what the platform replied, and
 * it records what the platform sent to Dart.
 */
public final class DartMessenger implements BinaryMessenger {
    private final Map<String, MessageHandler> handlers = new LinkedHashMap<>();
    /** What the platform sent to Dart, in order: each entry is {channel, message}. */
    public final List<Object[]> sentToDart = new ArrayList<>();
    /** Dart's handlers of platform messages by channel (a test's): each gives its reply, e.g. a method's envelope. */
    public final Map<String, java.util.function.Function<Object, Object>> dartHandlers = new LinkedHashMap<>();

    @Override
    public void send(String channel, Object message, Reply reply) {
        sentToDart.add(new Object[] {channel, message});
        if (reply != null) {
            // Without a Dart handler the reply is empty, as for an unhandled channel.
            java.util.function.Function<Object, Object> dart = dartHandlers.get(channel);
            reply.reply(dart == null ? null : dart.apply(message));
        }
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /**
     * Sends a message from Dart to the platform handler of the channel. The returned reply fills
     * in when the platform answers, which may be later (a parked call).
     */
    public PendingReply sendFromDart(String channel, Object message) {
        PendingReply pending = new PendingReply();
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            pending.reply(null);
        } else {
            handler.onMessage(message, pending);
        }
        return pending;
    }

    /** A method call from Dart; the reply is a MethodChannel envelope (see MethodChannel). */
    public PendingReply invokeMethod(String channel, String method, Object arguments) {
        return sendFromDart(channel, new MethodCall(method, arguments));
    }

    public static final class PendingReply implements Reply {
        public boolean done;
        public Object value;

        @Override
        public void reply(Object reply) {
            if (done) {
                throw new IllegalStateException("Reply already submitted");
            }
            done = true;
            value = reply;
        }

        @Override
        public String toString() {
            return done ? String.valueOf(value) : "(no reply yet)";
        }
    }
}
