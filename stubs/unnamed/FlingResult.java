package unnamed;

/** Stand-in for Compose foundation's FlingCalculator.FlingInfo: a fling's start velocity, total distance and duration (ms). */
public final class FlingResult {
    public final float velocity;
    public final float distance;
    public final long duration;

    public FlingResult(float velocity, float distance, long duration) {
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }

    /** The velocity (per second) time ms into the fling. */
    public float velocityAt(long time) {
        float fraction = duration > 0L ? (float) time / duration : 1.0F;
        if (duration <= 0L) {
            return 0.0F;
        }
        return SplineTable.evaluate(fraction).velocityCoefficient * Math.signum(velocity) * distance / duration * 1000.0F;
    }
}
