package unnamed;

/** Stand-in for Compose UI's Offset arithmetic on packed offsets (x float bits high, y low). */
public final class UtilsKt {
    private UtilsKt() {
    }

    /** a - b, per axis. */
    public static long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
