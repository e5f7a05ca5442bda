package unnamed;

/** Stand-in for Kotlin's ClosedFloatingPointRange of a slider's values (start..endInclusive). */
public class ValueRange {
    public final float start;
    public final float endInclusive;

    public ValueRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
