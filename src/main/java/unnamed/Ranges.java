package unnamed;

/** Range helpers under another name: MathUtil's coerceIn and IndexRange.until. */
public final class Ranges {
    private Ranges() {
    }

    /** The indexes start..end-1. */
    public static IndexRange until(int start, int end) {
        return IndexRange.until(start, end);
    }

    /** The value kept within min..max, as MathUtil.coerceIn. */
    public static int coerceInt(int value, int min, int max) {
        return MathUtil.coerceIn(value, min, max);
    }

    /** The value kept within min..max, as MathUtil.coerceIn. */
    public static long coerceLong(long value, long min, long max) {
        return MathUtil.coerceIn(value, min, max);
    }

    /** The value kept within min..max, as MathUtil.coerceIn. */
    public static float coerceFloat(float value, float min, float max) {
        return MathUtil.coerceIn(value, min, max);
    }
}
