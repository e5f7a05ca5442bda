package unnamed;

/** Stand-in for the Flutter engine's keyboard channel handler (flutter/keyboard): it answers no method. */
public final class KeyboardHandler implements ChannelCallHandler {
    public final Object owner;

    public KeyboardHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        result.notImplemented();
    }
}
