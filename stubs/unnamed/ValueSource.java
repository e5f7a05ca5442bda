package unnamed;

/**
 * Stand-in for Compose animation-core's Animation: a value animation that can be read at any
 * play time (ns), with its velocity vector, duration (getTimeOffset), converter and target value.
 */
public interface ValueSource {
    /** Whether it runs forever (isInfinite). */
    boolean isLive();

    FloatVector getVectorAt(long time);

    long getTimeOffset();

    ExtractorConfig getConfig();

    Object getValueAt(long time);

    /** The target value. */
    Object getLastResult();

    /** Whether it has finished at time: a finite animation finishes at its duration. */
    default boolean isCached(long time) {
        return !isLive() && time >= getTimeOffset();
    }

    /** As isLive. */
    default boolean isInfinite() {
        return isLive();
    }

    /** As getValueAt. */
    default Object valueAt(long time) {
        return getValueAt(time);
    }

    /** As getVectorAt. */
    default FloatVector velocityAt(long time) {
        return getVectorAt(time);
    }

    /** As getTimeOffset. */
    default long durationNanos() {
        return getTimeOffset();
    }

    /** As getConfig. */
    default ExtractorConfig converter() {
        return getConfig();
    }

    /** As getLastResult. */
    default Object targetValue() {
        return getLastResult();
    }

    /** As isCached. */
    default boolean isFinishedAt(long time) {
        return isCached(time);
    }
}
