package unnamed;

/** Stand-in for Kotlin's ClosedFloatingPointRange<Float> under the name MediaUtils uses: start..end, the same as ValueRange. */
public final class FloatRange extends ValueRange {
    public final float end;

    public FloatRange(float start, float end) {
        super(start, end);
        this.end = end;
    }
}
