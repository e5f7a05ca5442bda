/*
 * Produces a packed offset whose horizontal part is start minus end, rounded to an int.
 */
package unnamed;

public final class OffsetFunction implements ActionHandler {
    public final float start;
    public final float end;

    public OffsetFunction(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Density is ignored. Start 10.6 and end 3.0 give round(7.6) = 8, stored as 8 << 32, which
     * leaves the low 32 bits zero.
     */
    @Override
    public final Object handle(Object density) {
        // Horizontal offset packed into the upper 32 bits.
        long packed = (long) kotlin.math.MathKt.roundToInt(this.start - this.end) << 32;
        return new PackedOffset(packed);
    }
}
