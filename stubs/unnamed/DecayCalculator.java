package unnamed;

/**
 * Stand-in for Compose foundation's FlingCalculator: Android's scroller fling physics for a
 * friction and a screen density.
 */
public final class DecayCalculator {
    public final float friction;
    /** Earth's gravity in inches per second squared at this density, times 0.84. */
    public final float physicalCoefficient;

    public DecayCalculator(float friction, float density) {
        this.friction = friction;
        this.physicalCoefficient = 9.80665F * 39.37F * density * 160.0F * 0.84F;
    }

    /** ln(inflection * |velocity| / (friction * physicalCoefficient)). */
    public double splineDeceleration(float velocity) {
        return Math.log(DecayConstants.inflection * Math.abs(velocity) / (double) (friction * physicalCoefficient));
    }

    /** The distance and duration of a fling that starts at velocity. */
    public FlingResult flingInfo(float velocity) {
        double deceleration = splineDeceleration(velocity);
        double decelMinusOne = DecayConstants.decelerationRate - 1.0;
        float distance = (float) (friction * physicalCoefficient * Math.exp(DecayConstants.decelerationRate / decelMinusOne * deceleration));
        long duration = (long) (1000.0 * Math.exp(deceleration / decelMinusOne));
        return new FlingResult(velocity, distance, duration);
    }
}
