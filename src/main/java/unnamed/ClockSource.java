package unnamed;

/** The recording clock that SuspendLambdaTask kind 14 counts elapsed seconds from: baseTime is its start on SystemClock.elapsedRealtime's scale. */
public interface ClockSource {
    long baseTime();

    /** The voiceover row's remembered recording start (tr5 kind 6), the clock of its timer. */
    final class StartTime extends MutableStateHolder implements ClockSource {
        public StartTime(long start) {
            super(start);
        }

        @Override
        public long baseTime() {
            return (Long) getValue();
        }
    }
}
