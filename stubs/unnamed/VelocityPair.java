package unnamed;

/** Stand-in for Compose UI's VelocityTracker: one AxisTracker for x and one for y. */
public final class VelocityPair {
    public final Object x = new AxisTracker();
    public final Object y = new AxisTracker();
}
