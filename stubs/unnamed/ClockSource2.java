package unnamed;

/**
 * Stand-in for a Media3 clock under its renamed name: elapsed realtime and nano time in microseconds.
 * ClockSource here is the recording clock, so this one is ClockSource2.
 */
public interface ClockSource2 {
    long elapsedRealtimeMicros();

    ClockSource2 newSystemClock();

    long nanoTimeMicros();
}
