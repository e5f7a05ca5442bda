package unnamed;

import java.util.HashMap;

/** Stand-in for the Flutter engine's keyboard channel handler (flutter/keyboard): getKeyboardState answers the pressed keys (physical to logical; none here, as no key events reach the stand-in). */
public final class KeyboardHandler implements ChannelCallHandler {
    public final Object owner;

    public KeyboardHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("getKeyboardState".equals(call.method)) {
            result.success(new HashMap<Long, Long>());
        } else {
            result.notImplemented();
        }
    }
}
