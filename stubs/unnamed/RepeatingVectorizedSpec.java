package unnamed;

/**
 * Stand-in for Compose animation-core's VectorizedInfiniteRepeatableSpec in Restart mode: plays
 * animation over and over, each iteration durationNanos long, shifted by initialOffsetNanos.
 */
public final class RepeatingVectorizedSpec implements AnimationSpecSource {
    public VectorizedDurationSpec animation;
    public long initialOffsetNanos;
    public long durationNanos;

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public long durationNanos(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    private long iterationTime(long playTimeNanos) {
        // A negative play time plus offset stays negative here (Java's %: -5 % 10 gives -5),
        // whereas Compose returns 0 at or below zero.
        return durationNanos <= 0 ? 0 : (playTimeNanos + initialOffsetNanos) % durationNanos;
    }

    @Override
    public FloatVector valueFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        return animation.valueFromNanos(iterationTime(playTimeNanos), initialValue, targetValue, initialVelocity);
    }

    @Override
    public FloatVector velocityFromNanos(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        return animation.velocityFromNanos(iterationTime(playTimeNanos), initialValue, targetValue, initialVelocity);
    }
}
