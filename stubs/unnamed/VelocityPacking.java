package unnamed;

/** Stand-in for Compose's packed Velocity (x and y floats in one long): unpacking and its text form. */
public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String asString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
