package unnamed;

import android.os.SystemClock;

/** Stand-in for Media3's SystemClock under its renamed name: the device clocks, in microseconds. */
public final class RealClock implements ClockSource2 {
    @Override
    public long elapsedRealtimeMicros() {
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }

    @Override
    public ClockSource2 newSystemClock() {
        return new RealClock();
    }

    @Override
    public long nanoTimeMicros() {
        return System.nanoTime() / 1000;
    }
}
