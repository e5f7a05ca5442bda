/*
 * Runs a spec from an initial to a target value on vectors that the converter makes.
 */
package unnamed;

/** Stand-in for Compose animation-core's TargetBasedAnimation: a spec run from an initial value to a target value. */
public final class TargetAnimation implements ValueSource {
    public final AnimationSpecSource spec;
    public final ExtractorConfig converter;
    public final Object initialValue;
    public final Object targetValue;
    public final FloatVector initialValueVector;
    public final FloatVector targetValueVector;
    public final FloatVector initialVelocityVector;

    public TargetAnimation(AnimationSpecSource spec, ExtractorConfig converter, Object initialValue, Object targetValue, FloatVector initialVelocityVector) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialValueVector = (FloatVector) converter.vectorFactory.invoke(initialValue);
        this.targetValueVector = (FloatVector) converter.vectorFactory.invoke(targetValue);
        this.initialVelocityVector = initialVelocityVector != null ? VectorUtils.copy(initialVelocityVector) : initialValueVector.newInstance();
    }

    @Override
    public boolean isLive() {
        return spec.isInfinite();
    }

    @Override
    public FloatVector getVectorAt(long time) {
        if (isCached(time)) {
            return spec.velocityFromNanos(getTimeOffset(), initialValueVector, targetValueVector, initialVelocityVector);
        }
        return spec.velocityFromNanos(time, initialValueVector, targetValueVector, initialVelocityVector);
    }

    @Override
    public long getTimeOffset() {
        // Asks the spec for the duration on every call, where the library's TargetBasedAnimation
        // computes it once and keeps it.
        return spec.durationNanos(initialValueVector, targetValueVector, initialVelocityVector);
    }

    @Override
    public ExtractorConfig getConfig() {
        return converter;
    }

    @Override
    public Object getValueAt(long time) {
        if (isCached(time)) {
            return targetValue;
        }
        return converter.invoker.invoke(spec.valueFromNanos(time, initialValueVector, targetValueVector, initialVelocityVector));
    }

    @Override
    public Object getLastResult() {
        return targetValue;
    }

    /** getValueAt under the name the infinite transition reads. */
    public Object valueAt(long playTimeNanos) {
        return getValueAt(playTimeNanos);
    }

    /** Whether the animation has finished at the play time (isCached). */
    public boolean isFinishedAt(long playTimeNanos) {
        return isCached(playTimeNanos);
    }
}
