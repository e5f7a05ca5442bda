package unnamed;

/** Stand-in for Compose UI's Offset (renamed vr3): x and y floats packed into a long, x in the high 32 bits. */
public final class vr3 {
    public final long a;

    public vr3(long packed) {
        this.a = packed;
    }

    /** Offset.plus on packed offsets: the sum of a and b. */
    public static long f(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
