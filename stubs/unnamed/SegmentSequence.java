package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import java.util.List;

/**
 * Stand-in for Media3 DASH's SegmentBase.MultiSegmentBase: a representation cut into numbered
 * segments, either of one fixed duration or listed by a segment timeline.
 */
public abstract class SegmentSequence extends SegmentTiming {
    /** One entry of a segment timeline: start time and duration, in timescale units. */
    public static final class TimelineElement {
        /**
         * Unlike Media3's SegmentTimelineElement, which compares entries by start time and
         * duration, this stub keeps Object's identity equals and hashCode, so two equal-valued
         * entries never compare equal.
         */
        public final long startTime;
        public final long duration;

        public TimelineElement(long startTime, long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }
    }

    public final long startNumber;
    public final long duration;
    public final List<TimelineElement> segmentTimeline;
    public final long availabilityTimeOffsetUs;
    public final long timeShiftBufferDepthUs;
    public final long periodStartUnixTimeUs;

    public SegmentSequence(TrackClock initialization, long timescale, long presentationTimeOffset, long startNumber,
            long duration, List<TimelineElement> segmentTimeline, long availabilityTimeOffsetUs,
            long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
        super(initialization, timescale, presentationTimeOffset);
        this.startNumber = startNumber;
        this.duration = duration;
        this.segmentTimeline = segmentTimeline;
        this.availabilityTimeOffsetUs = availabilityTimeOffsetUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.periodStartUnixTimeUs = periodStartUnixTimeUs;
    }

    /** The number of segments, or C.INDEX_UNSET when it is unbounded (a live stream). */
    public abstract long getSegmentCount(long periodDurationUs);

    /** The address and byte range of segment number index of track. */
    public abstract TrackClock getSegmentUrl(FrameRateTrack track, long index);

    public long getFirstSegmentNum() {
        return startNumber;
    }

    public boolean isExplicit() {
        return segmentTimeline != null;
    }

    /** The number of the segment holding timeUs, clamped to the segments there are. */
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        long first = getFirstSegmentNum();
        long count = getSegmentCount(periodDurationUs);
        if (count == 0) {
            return first;
        }
        if (segmentTimeline == null) {
            long durationUs = (duration * C.MICROS_PER_SECOND) / timescale;
            long segmentNum = startNumber + timeUs / durationUs;
            if (segmentNum < first) {
                return first;
            }
            return count == C.INDEX_UNSET ? segmentNum : Math.min(segmentNum, first + count - 1);
        }
        long low = first;
        long high = first + count - 1;
        while (low <= high) {
            long mid = low + (high - low) / 2;
            long midTimeUs = getSegmentTimeUs(mid);
            if (midTimeUs < timeUs) {
                low = mid + 1;
            } else if (midTimeUs > timeUs) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low == first ? low : high;
    }

    public final long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
        if (segmentTimeline != null) {
            long entryDuration = segmentTimeline.get((int) (segmentNum - startNumber)).duration;
            return (entryDuration * C.MICROS_PER_SECOND) / timescale;
        }
        long count = getSegmentCount(periodDurationUs);
        if (count != C.INDEX_UNSET && segmentNum == getFirstSegmentNum() + count - 1) {
            return periodDurationUs - getSegmentTimeUs(segmentNum);
        }
        return (duration * C.MICROS_PER_SECOND) / timescale;
    }

    public final long getSegmentTimeUs(long segmentNum) {
        long unscaled;
        if (segmentTimeline != null) {
            unscaled = segmentTimeline.get((int) (segmentNum - startNumber)).startTime - offset;
        } else {
            unscaled = (segmentNum - startNumber) * duration;
        }
        return Util.scaleLargeTimestamp(unscaled, C.MICROS_PER_SECOND, timescale);
    }

    public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        long count = getSegmentCount(periodDurationUs);
        if (count != C.INDEX_UNSET || timeShiftBufferDepthUs == C.TIME_UNSET) {
            return getFirstSegmentNum();
        }
        long liveEdgeUs = nowUnixTimeUs - Util.msToUs(periodStartUnixTimeUs);
        long bufferStartNum = getSegmentNum(liveEdgeUs - timeShiftBufferDepthUs, periodDurationUs);
        return Math.max(getFirstSegmentNum(), bufferStartNum);
    }

    /**
     * Media3's MultiSegmentBase also offers getNextSegmentAvailableTimeUs beside this count,
     * giving C.TIME_UNSET for bounded lists; this stub has no such method.
     */
    public long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        long count = getSegmentCount(periodDurationUs);
        if (count != C.INDEX_UNSET) {
            return count;
        }
        long liveEdgeUs = nowUnixTimeUs - Util.msToUs(periodStartUnixTimeUs);
        long firstIncomplete = getSegmentNum(liveEdgeUs + availabilityTimeOffsetUs, periodDurationUs);
        return firstIncomplete - getFirstAvailableSegmentNum(periodDurationUs, nowUnixTimeUs);
    }
}
