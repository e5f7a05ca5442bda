package unnamed;

/** Stand-in for the constants of Compose foundation's Android fling decay. */
public final class DecayConstants {
    /** ln(0.78) / ln(0.9), Android's scroller deceleration rate. */
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
    /** The inflection point of the fling spline. */
    public static final float inflection = 0.35F;

    private DecayConstants() {
    }
}
