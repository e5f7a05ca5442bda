package unnamed;

/** Stand-in for Compose Material3's slider value range: a value to a 0..1 position and back, snapped to steps when asked. */
public final class SegmentRange {
    public final float start;
    public final float end;
    public final int steps;

    public SegmentRange(float start, float end, int steps) {
        this.start = start;
        this.end = end;
        this.steps = steps;
    }

    public float toPosition(float value) {
        return end == start ? 0.0F : Math.max(0.0F, Math.min(1.0F, (value - start) / (end - start)));
    }

    public float toValue(float position, boolean snap) {
        float p = Math.max(0.0F, Math.min(1.0F, position));
        if (snap && steps > 0) {
            p = Math.round(p * (steps + 1)) / (float) (steps + 1);
        }
        return start + p * (end - start);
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
