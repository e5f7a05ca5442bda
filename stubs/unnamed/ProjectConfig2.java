package unnamed;

/**
 * Stand-in for the Flutter engine's BasicMessageChannel.Reply (renamed ProjectConfig2, as
 * ProjectConfig is another class here): send answers the message.
 */
public interface ProjectConfig2 extends BinaryMessenger.Reply {
    default void send(Object reply) {
        reply(reply);
    }
}
