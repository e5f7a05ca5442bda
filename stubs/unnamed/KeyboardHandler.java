package unnamed;

/** Stand-in for the Flutter engine's keyboard channel handler (flutter/keyboard): it answers no method. */
public final class KeyboardHandler implements ChannelCallHandler {
    public final TaskBridge owner;

    public KeyboardHandler(TaskBridge owner) {
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        result.notImplemented();
    }
}
