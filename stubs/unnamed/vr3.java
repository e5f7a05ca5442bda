package unnamed;

/** Stand-in for Compose UI's Offset (renamed vr3): x and y floats packed into a long, x in the high 32 bits. */
public final class vr3 {
    public final long a;

    public vr3(long packed) {
        this.a = packed;
    }

    /** Offset equality on packed offsets. */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** Offset's toString: "Offset(x, y)" with one decimal each, or Offset.Unspecified. */
    public static String h(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + fixed1(Float.intBitsToFloat((int) (packed >> 32))) + ", "
                + fixed1(Float.intBitsToFloat((int) packed)) + ")";
    }

    private static String fixed1(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** Offset.plus on packed offsets: the sum of a and b. */
    public static long f(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
