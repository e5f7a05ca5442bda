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

    /** Media3's Util.getPlayoutDurationForMediaDuration: how long a media span of durationUs lasts played at speed. */
    public static long durationAfterSpeed(long durationUs, float speed) {
        return androidx.media3.common.util.Util.getPlayoutDurationForMediaDuration(durationUs, speed);
    }

    /** Media3's Util.getMediaDurationForPlayoutDuration: the media span that plays for durationUs at speed. */
    public static long durationBeforeSpeed(long durationUs, float speed) {
        return androidx.media3.common.util.Util.getMediaDurationForPlayoutDuration(durationUs, speed);
    }

    /** kotlinx.coroutines' job of a coroutine context (the context's Job element), or null. */
    public static kotlinx.coroutines.Job jobOf(Object context) {
        return context instanceof kotlin.coroutines.CoroutineContext
                ? (kotlinx.coroutines.Job) ((kotlin.coroutines.CoroutineContext) context).get(kotlinx.coroutines.Job.Key)
                : null;
    }

    /** kotlinx.coroutines' Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler); null without a job. */
    public static kotlinx.coroutines.DisposableHandle attach(kotlinx.coroutines.Job job, boolean onCancelling,
            kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job == null ? null : job.invokeOnCompletion(onCancelling, true, handler);
    }
}
