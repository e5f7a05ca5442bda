package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.JobKt;

/** Shared rounding helpers (Kotlin's roundToInt/roundToLong) and the coroutine cancellation check. */
public final class Image {
    private Image() {
    }

    /** The value rounded to the nearest int; NaN throws IllegalArgumentException. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** The value rounded to the nearest int; NaN throws IllegalArgumentException. */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** The value rounded to the nearest long; NaN throws IllegalArgumentException. */
    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    /** The value rounded to the nearest long; NaN throws IllegalArgumentException. */
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** Throws CancellationException when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
