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

    /** Velocity.copy$default: x and y replace the packed components, except where mask keeps them (1 x, 2 y). */
    public static long copy(int mask, long packed, float x, float y) {
        float newX = (mask & 1) != 0 ? getX(packed) : x;
        float newY = (mask & 2) != 0 ? getY(packed) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xffffffffL);
    }
}
