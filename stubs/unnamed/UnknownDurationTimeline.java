package unnamed;

/** Stand-in for Media3's SinglePeriodTimeline under its renamed name: one period of the given duration (C.TIME_UNSET when unknown). */
public final class UnknownDurationTimeline extends TimelineInfo {
    public final long durationUs;

    public UnknownDurationTimeline(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
