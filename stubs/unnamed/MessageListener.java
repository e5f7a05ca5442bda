package unnamed;

/**
 * Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler (renamed MessageListener),
 * whose reply is a ProjectConfig2; registered on a messenger, it gets the messenger's reply as one.
 */
public interface MessageListener extends BinaryMessenger.MessageHandler {
    void onMessage(Object message, ProjectConfig2 reply);

    @Override
    default void onMessage(Object message, BinaryMessenger.Reply reply) {
        onMessage(message, (ProjectConfig2) reply::reply);
    }
}
