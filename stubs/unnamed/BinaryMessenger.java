package unnamed;

/**
 * Stand-in for the Flutter engine's Java side (the engine can't be had here): the messenger that
 * carries channel messages between the platform and Dart. Messages are the codecs' plain values
 * (a MethodCall, a reply envelope, a list or map), not encoded bytes.
 */
public interface BinaryMessenger {
    /** Sends a message from the platform to the Dart side of the channel. */
    void send(String channel, Object message, Reply reply);

    /** Sets (or, with null, clears) the platform handler of a channel. */
    void setMessageHandler(String channel, MessageHandler handler);

    interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    interface Reply {
        void reply(Object reply);
    }
}
