package unnamed;

/**
 * Stand-in for two renamed classes merged under one name: Kotlin's Ref.ObjectRef (value, made with
 * no arguments) and Compose animation-core's AnimationState (value state, converter, velocity,
 * frame times and running flag).
 */
public final class TransformerHolder {
    /** Ref.ObjectRef's captured value. */
    public Object value;
    public ExtractorConfig converter;
    public MutableStateFlag valueState;
    public FloatVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public TransformerHolder() {
    }

    /**
     * AnimationState(converter, initialValue, initialVelocityVector). Mask bit 4 defaults the
     * velocity to a zero vector, as Kotlin's $default does; the frame times start unknown
     * (Long.MIN_VALUE) and the state is not running.
     */
    public TransformerHolder(ExtractorConfig converter, Object initialValue, FloatVector velocityVector, int mask) {
        this.converter = converter;
        this.valueState = ComposeUtils.createMutableState(initialValue);
        if ((mask & 4) != 0 || velocityVector == null) {
            velocityVector = ((FloatVector) converter.vectorFactory.invoke(initialValue)).newInstance();
        }
        this.velocityVector = VectorUtils.copy(velocityVector);
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.finishedTimeNanos = Long.MIN_VALUE;
        this.isRunning = false;
    }
}
