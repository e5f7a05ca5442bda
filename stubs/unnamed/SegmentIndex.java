package unnamed;

/** Stand-in for Media3 DASH's DashSegmentIndex: segment numbers, times and counts of one representation. */
public interface SegmentIndex {
    long getTimeUs(long segmentNum);

    long getDurationUs(long segmentNum, long periodDurationUs);

    long getSegmentNum(long timeUs, long periodDurationUs);

    long getFirstSegmentNum();

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long getSegmentCount(long periodDurationUs);

    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();

    /** The address and byte range of segment segmentNum. */
    TrackClock getSegmentUrl(long segmentNum);

    /** When the segment after the last available one becomes available, or C.TIME_UNSET if unknown. */
    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);
}
