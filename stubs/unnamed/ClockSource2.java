package unnamed;

/**
 * Stand-in for a Media3 clock under its renamed name (ClockSource here is the recording clock):
 * elapsed realtime and nano time in microseconds, and a fresh system clock.
 */
public interface ClockSource2 {
    long elapsedRealtimeMicros();

    ClockSource2 newSystemClock();

    long nanoTimeMicros();
}
