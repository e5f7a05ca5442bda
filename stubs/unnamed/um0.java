package unnamed;

/** Stand-in for Compose UI's Color (renamed um0): an sRGB color packed as ARGB in the high 32 bits. */
public final class um0 {
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    /** Color.Unspecified. */
    public static final long g = 16L;

    public final long a;

    public um0(long value) {
        this.a = value;
    }
}
