package unnamed;

/** The recording clock that SuspendLambdaTask kind 14 counts elapsed seconds from: baseTime is its start on SystemClock.elapsedRealtime's scale. */
public interface ClockSource {
    long baseTime();
}
