package unnamed;

/** Stand-in for Compose animation-core's VectorizedAnimationSpec: values and velocities of a vector animation by play time (ns). */
public interface AnimationSpecSource {
    boolean isInfinite();

    long durationNanos(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector valueFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector velocityFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);
}
