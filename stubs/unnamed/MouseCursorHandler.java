package unnamed;

/** Stand-in for the Flutter engine's mouse cursor channel handler (flutter/mousecursor): activateSystemCursor keeps the cursor kind asked for and answers true. */
public final class MouseCursorHandler implements ChannelCallHandler {
    public final Object owner;
    /** The system cursor kind last activated ("basic", "click", "text", ...); null before any. */
    public String cursorKind;

    public MouseCursorHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("activateSystemCursor".equals(call.method)) {
            cursorKind = call.argument("kind");
            result.success(true);
        } else {
            result.notImplemented();
        }
    }
}
