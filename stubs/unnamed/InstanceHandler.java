package unnamed;

/** Stand-in for the Flutter engine's BasicMessageChannel.Reply as the pigeon code names it: gets Dart's reply to a message. */
public interface InstanceHandler {
    void handleNewInstance(Object reply);
}
