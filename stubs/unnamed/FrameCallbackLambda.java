package unnamed;

/** Stand-in for Compose animation-core's per-frame block of animate() (kind 9): hands each frame's value to the listener. */
public final class FrameCallbackLambda implements ActionHandler {
    public final ValueListener onFrame;
    public final byte kind;

    public FrameCallbackLambda(ValueListener onFrame, byte kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object run) {
        onFrame.onValue(((AnimationState) run).valueState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
