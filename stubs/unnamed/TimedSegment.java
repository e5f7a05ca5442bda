package unnamed;

/** Stand-in for Media3 HLS's SegmentBase: a media playlist entry's start (relative to the playlist) and duration, in microseconds. */
public abstract class TimedSegment {
    public long startUs;
    public long durationUs;
}
