package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Util;

/** Media helpers under the app's name; each delegates to media3's Util. */
public final class AudioUtil {
    /** The device description media3 logs (device, model, manufacturer, SDK level). */
    public static final String text = Util.DEVICE_DEBUG_INFO;

    private AudioUtil() {
    }

    /** Microseconds to milliseconds; C.TIME_UNSET and C.TIME_END_OF_SOURCE pass through. */
    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** As usToMs: the millisecond value of a microsecond time. */
    public static long toScaledValue(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** A handler on the given looper, or on the current (else main) looper when it is null. */
    public static Handler createHandler(Looper looper) {
        return looper != null ? Util.createHandler(looper, null) : Util.createHandlerForCurrentOrMainLooper();
    }

    /** Whether the encoding is a linear PCM encoding. */
    public static boolean isSupportedEncoding(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }

    /** The value kept within min..max. */
    public static float clamp(float value, float min, float max) {
        return Util.constrainValue(value, min, max);
    }

    /** The quotient rounded up. */
    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** A bundle key for the field index (the index in radix 36). */
    public static String keyFor(int index) {
        return Util.intToStringMaxRadix(index);
    }

    /** A bundle key for the field index, as keyFor. */
    public static String validate(int index) {
        return Util.intToStringMaxRadix(index);
    }

    /** A bundle key for the field index, as keyFor. */
    public static String init(int index) {
        return Util.intToStringMaxRadix(index);
    }

    /** A bundle key for the field index, as keyFor. */
    public static String fromIndex(int index) {
        return Util.intToStringMaxRadix(index);
    }

    /** A bundle key for the field index, as keyFor. */
    public static String defineKey(int index) {
        return Util.intToStringMaxRadix(index);
    }
}
