package unnamed;

/**
 * Stand-in for the Flutter engine's Java side: an event channel (Flutter's EventChannel) on a
 * messenger. Dart subscribes with a "listen" method call and unsubscribes with "cancel"; while
 * subscribed, each event goes to Dart as a message on the channel, a MethodChannel envelope
 * ("success" with the event, or "error", "message" and "details"), and the end of the stream as
 * a null message.
 */
public final class StreamChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public StreamChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** The codec is the engine's encoding; events travel as plain values here. */
    public StreamChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this(messenger, name);
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            MethodResult result = MethodChannel.replier(reply);
            try {
                if ("listen".equals(call.method)) {
                    handler.onListen(call.arguments, sink());
                    result.success(null);
                } else if ("cancel".equals(call.method)) {
                    handler.onCancel(call.arguments);
                    result.success(null);
                } else {
                    result.notImplemented();
                }
            } catch (RuntimeException e) {
                result.error("error", e.getMessage(), null);
            }
        });
    }

    private EventSink sink() {
        MethodResult envelope = MethodChannel.replier(reply -> messenger.send(name, reply, null));
        return new EventSink() {
            @Override
            public void success(Object event) {
                envelope.success(event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                envelope.error(errorCode, errorMessage, errorDetails);
            }

            @Override
            public void endOfStream() {
                messenger.send(name, null, null);
            }
        };
    }

    /** The platform side of an event channel: told when Dart starts and stops listening. */
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /** Where the platform puts the events of a stream that Dart listens to. */
    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
