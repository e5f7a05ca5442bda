package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the video editor plugin's frame table of a video track: the sorted sample times and
 * sync-sample times (microseconds), and the offset from display time to the track's time.
 */
public final class FrameTimeline {
    public final long[] sampleTimes;
    public final long[] syncTimes;
    public final long offsetUs;

    public FrameTimeline(long[] sampleTimes, long[] syncTimes, long offsetUs) {
        this.sampleTimes = sampleTimes;
        this.syncTimes = syncTimes;
        this.offsetUs = offsetUs;
    }

    /** The track time of a display time. */
    public long toPresentationTime(long displayTimeUs) {
        return displayTimeUs + offsetUs;
    }

    /** The last sync-sample time at or before timeUs; the first one when none lies before it. */
    public long syncTimeBefore(long timeUs) {
        if (syncTimes.length == 0) {
            return timeUs;
        }
        int index = Arrays.binarySearch(syncTimes, timeUs);
        if (index < 0) {
            index = -index - 2;
        }
        return syncTimes[Math.max(index, 0)];
    }
}
