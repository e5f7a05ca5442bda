package unnamed;

/** Stand-in for Compose's Velocity arithmetic (e66) under its renamed name: f is times(factor) on a packed velocity. */
public final class e66 {
    private e66() {
    }

    /** Both components of the packed velocity (x high, y low, as float bits) multiplied by factor. */
    public static long f(long velocity, float factor) {
        float x = Float.intBitsToFloat((int) (velocity >> 32)) * factor;
        float y = Float.intBitsToFloat((int) velocity) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
