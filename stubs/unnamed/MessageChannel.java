package unnamed;

/**
 * Stand-in for the Flutter engine's Java side: a message channel (Flutter's BasicMessageChannel,
 * as the plugins' generated pigeon code uses it) on a messenger. Messages are the codecs' plain
 * values (pigeon sends lists), so the codec is kept but nothing is encoded. The kind byte and the
 * last flag are the constructor form the callers use; this channel reads neither.
 */
public final class MessageChannel {
    public final byte kind;
    public final BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;
    public final boolean flag;

    public MessageChannel(byte kind, BinaryMessenger messenger, String name, Object codec, Object taskQueue, boolean flag) {
        this.kind = kind;
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.flag = flag;
    }

    /** Sets (or, with null, clears) the platform handler of this channel. */
    public void setHandler(BinaryMessenger.MessageHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** As setHandler. */
    public void setMessageHandler(BinaryMessenger.MessageHandler handler) {
        setHandler(handler);
    }

    /** Sends a message to the Dart side; the callback, when given, gets Dart's reply. */
    public void send(Object message, BinaryMessenger.Reply callback) {
        messenger.send(name, message, callback);
    }
}
