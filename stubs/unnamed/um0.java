package unnamed;

/** Stand-in for Compose UI's Color (renamed um0): an sRGB color packed as ARGB in the high 32 bits. */
public final class um0 {
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    /** Color.Transparent. */
    public static final long f = 0L;
    /** Color.Unspecified. */
    public static final long g = 16L;

    public final long a;

    public um0(long value) {
        this.a = value;
    }

    /** Color.copy(alpha = alpha) on a packed sRGB color. */
    public static long b(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((long) ((a << 24) | (argb & 0xFFFFFF)) & 0xFFFFFFFFL) << 32;
    }
}
