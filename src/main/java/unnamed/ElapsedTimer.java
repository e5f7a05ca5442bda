/*
 * Measures the time since a SystemClock.elapsedRealtimeNanos timestamp.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    /**
     * The factor is 1e-6, so a nanosecond difference becomes milliseconds: 2,500,000 ns gives 2.5.
     */
    public static final double NANOS_TO_SECONDS = (1.0d / Math.pow(10.0d, 6.0d));
    public static final int NONE = 0;

    // Milliseconds elapsed since the given elapsedRealtimeNanos timestamp
    public static final double elapsedSeconds(long j) {
        return ((double) ((SystemClock.elapsedRealtimeNanos() - j) * NANOS_TO_SECONDS));
    }
}
