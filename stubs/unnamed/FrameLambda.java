package unnamed;

/** Stand-in for Compose animation-core's per-frame lambda of an animation run: applies each later frame to the run in runRef. */
public final class FrameLambda implements ActionHandler {
    public final ValueRef runRef;
    public final float scale;
    public final ValueSource animation;
    public final TransformerHolder holder;
    public final ActionHandler onFrame;

    public FrameLambda(ValueRef runRef, float scale, ValueSource animation, TransformerHolder holder, ActionHandler onFrame) {
        this.runRef = runRef;
        this.scale = scale;
        this.animation = animation;
        this.holder = holder;
        this.onFrame = onFrame;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        ComposeHelpers.updateAnimationState((AnimationState) runRef.value, ((Number) frameTimeNanos).longValue(), scale, animation, holder, onFrame);
        return kotlin.Unit.INSTANCE;
    }
}
