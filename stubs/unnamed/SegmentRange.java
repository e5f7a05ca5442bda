package unnamed;

/**
 * Stand-in for a slider row's range (the renamed enum of MediaUtils' slider rows): its place among the rows, its
 * label, and its values start..end with steps between; the slider's position is a value held within the range.
 */
public final class SegmentRange {
    public final float start;
    public final float end;
    public final int steps;

    public SegmentRange(float start, float end, int steps) {
        this.start = start;
        this.end = end;
        this.steps = steps;
    }

    /** The slider position of value: the value held within start..end. */
    public float toPosition(float value) {
        return Math.max(start, Math.min(end, value));
    }

    /** The value at a slider position, snapped to the nearest step when snap is set. */
    public float toValue(float position, boolean snap) {
        float value = toPosition(position);
        if (snap && steps > 0 && end != start) {
            float step = (end - start) / (steps + 1);
            value = start + Math.round((value - start) / step) * step;
        }
        return value;
    }

    /** The position of this range among the slider rows that list it (an enum's ordinal), and its row label. */
    private int ordinal;
    public String label = "";

    /** A range of the slider rows: its label, its place among the rows, its values start..end and steps between. */
    public SegmentRange(int ordinal, String label, float start, float end, int steps) {
        this(start, end, steps);
        this.ordinal = ordinal;
        this.label = label;
    }

    public int ordinal() {
        return ordinal;
    }

    /** start..end as a float range. */
    public FloatRange getValueRange() {
        return new FloatRange(start, end);
    }

    /** The value held in the range, snapped to a step when snap is set (toValue of toPosition). */
    public Float quantize(float value, boolean snap) {
        return toValue(toPosition(value), snap);
    }
}
