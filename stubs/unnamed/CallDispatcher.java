package unnamed;

/** Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler as the pigeon code names it: handles a message and replies. */
public interface CallDispatcher {
    void handleCall(Object message, BinaryMessenger.Reply reply);
}
