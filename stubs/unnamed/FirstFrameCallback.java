package unnamed;

/** Stand-in for Compose animation-core's first-frame lambda of animate(): builds the run at the first frame's time, applies that frame and stores the run. */
public final class FirstFrameCallback implements ActionHandler {
    public final ValueRef runRef;
    public final Object initialValue;
    public final ValueSource animation;
    public final FloatVector initialVelocity;
    public final TransformerHolder holder;
    public final float scale;
    public final ActionHandler onFrame;

    public FirstFrameCallback(ValueRef runRef, Object initialValue, ValueSource animation, FloatVector initialVelocity, TransformerHolder holder,
            float scale, ActionHandler onFrame) {
        this.runRef = runRef;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocity = initialVelocity;
        this.holder = holder;
        this.scale = scale;
        this.onFrame = onFrame;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        long time = ((Number) frameTimeNanos).longValue();
        AnimationState run = new AnimationState(initialValue, animation.getConfig(), initialVelocity, time, animation.getLastResult(), time,
                new CancelLambda(holder, (byte) 1));
        ComposeHelpers.updateAnimationState(run, time, scale, animation, holder, onFrame);
        runRef.value = run;
        return kotlin.Unit.INSTANCE;
    }
}
