package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    /**
     * Wraps a new Handler, bound to this looper and callback, in a CallbackHandler.
     */
    public final CallbackHandler create(Looper looper, Handler.Callback callback) {
        return new CallbackHandler(new Handler(looper, callback));
    }

    /**
     * The index of the largest element not above the value (inclusive) or below it (exclusive),
     * kept within the array's bounds, as media3's Util.binarySearchFloor.
     */
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return androidx.media3.common.util.Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** A time in microseconds in units of the timescale (units per second), as ProgressMapper reads it. */
    public static long adjustTime(int timescale, long timeUs) {
        return androidx.media3.common.util.Util.scaleLargeTimestamp(timeUs, timescale, 1000000L);
    }
}
