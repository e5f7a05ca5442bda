package unnamed;

import android.util.Range;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for a renamed library range builder (MultiStepCoroutine kinds 10, 16): the range from
 * the smallest to the largest value added; build gives it in range. Also Media3 ClippingConfiguration.Builder (setStart, setEnd).
 */
public final class RangeBuilder extends MediaTimeRangeBuilder {
    public final AtomicReference<Range<Integer>> range = new AtomicReference<>();

    /** Widens the range to value. */
    public void add(int value) {
        Range<Integer> current = range.get();
        range.set(current == null ? new Range<>(value, value) : current.extend(value));
    }

    /** Whether any value was added. */
    public boolean isValid() {
        return range.get() != null;
    }

    /** This builder, its range final (fails when nothing was added). */
    public RangeBuilder build() {
        if (range.get() == null) {
            throw new IllegalStateException("No values added");
        }
        return this;
    }

    /** As MediaItem.ClippingConfiguration.Builder: setStartPositionMs. */
    public RangeBuilder setStart(long startMs) {
        this.start = androidx.media3.common.util.Util.msToUs(startMs);
        return this;
    }

    /** As MediaItem.ClippingConfiguration.Builder: setEndPositionMs (C.TIME_END_OF_SOURCE stays as it is). */
    public RangeBuilder setEnd(long endMs) {
        this.end = endMs == Long.MIN_VALUE ? endMs : androidx.media3.common.util.Util.msToUs(endMs);
        return this;
    }
}
