package unnamed;

/** Stand-in for the Flutter engine's KeyEventChannel.EventResponseHandler: told whether the framework handled a key event. */
public interface KeyEventReply {
    void onHandled(boolean handled);
}
