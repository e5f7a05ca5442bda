package unnamed;

/**
 * Stand-in for Media3 DASH's SegmentBase: a representation's initialization range, timescale and
 * presentation time offset (in timescale units).
 */
public abstract class SegmentTiming {
    public final TrackClock initialization;
    public final long timescale;
    public final long offset;

    public SegmentTiming(TrackClock initialization, long timescale, long offset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.offset = offset;
    }

    /** The initialization range of the representation, or null when it has none. */
    public TrackClock createClock(FrameRateTrack track) {
        return this.initialization;
    }
}
