package unnamed;

import kotlin.ranges.RangesKt;

/** Numeric helpers shared by the app's classes. */
public final class MathUtil {
    private MathUtil() {
    }

    /** The value clamped to [min, max]. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
