/*
 * Base for a track described by a Format and a non-empty list. It stores a copy of that list, an
 * unmodifiable view of another list, and a clock that the segment timing creates for this
 * instance. Subclasses supply the segment index.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FrameRateTrack {
    public final Format manager;
    public final ImmutableList bitrate;
    public final List override;
    public final TrackClock span;
    public final long durationUs;

    public FrameRateTrack(Format format, List list, SegmentTiming segmentTiming, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        ColorUtil.checkArgument(!list.isEmpty());
        this.manager = format;
        this.bitrate = ImmutableList.copyOf(list);
        this.override = Collections.unmodifiableList(arrayList);
        this.span = segmentTiming.createClock(this);
        long offset = segmentTiming.offset;
        long timescale = segmentTiming.timescale;
        String info = Util.DEVICE_DEBUG_INFO;
        // Converts the offset from timescale units to microseconds, rounding down. For example,
        // offset 45000 with timescale 90000 gives 500000.
        this.durationUs = Util.scaleLargeValue(offset, 1000000L, timescale, RoundingMode.DOWN);
    }

    public abstract SegmentIndex getIndex();

    public String getDescription() {
        return null;
    }

    public TrackClock getClock() {
        return null;
    }
}
