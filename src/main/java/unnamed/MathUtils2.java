package unnamed;

import androidx.media3.common.util.Util;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;

/** Shared number, search and blocking helpers that the code calls through one name. */
public final class MathUtils2 {
    private MathUtils2() {
    }

    /** The value, when it is not null; else NullPointerException. */
    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    /** The value rounded to the nearest int (halves up), as Math.round. */
    public static int round(float value) {
        return Math.round(value);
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

    /** The index of the largest element not above (inclusive) or below the value, kept within bounds. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** The index of the smallest element not below (inclusive) or above the value; array.length when there is none. */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    /**
     * Runs the suspending block on the calling thread until it completes, and gives its result;
     * an interrupt while waiting is thrown on as InterruptedException.
     */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            SurrogateErrors.sneakyThrow(e);
            return null;
        }
    }
}
