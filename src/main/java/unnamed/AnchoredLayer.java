/*
 * Keeps a layer's position and its limits, each packed into one long, and after each real change
 * recomputes a clamped position and a center offset. setPosition and setLimits return early when
 * the new packed value equals the stored one. Otherwise they store it and call recalculate, which
 * rewrites clampedX, clampedY and centerOffset from the current position and limits. Subclasses
 * supply layout and measure, and getSelection returns null unless it is overridden.
 */
package unnamed;

public abstract class AnchoredLayer {
    public int clampedX;
    public int clampedY;
    // Packed as x in the high 32 bits and y in the low 32 bits.
    public long packedPosition = 0L;
    public long packedLimits = LimitDefaults.DEFAULT;
    public long centerOffset = 0L;

    public int getY() {
        // Masking keeps the low 32 bits, and the int cast restores the sign of y.
        return (int) (packedPosition & 0xffffffffL);
    }

    public int getX() {
        // The arithmetic shift keeps the sign of x.
        return (int) (packedPosition >> 32);
    }

    // Clamps the position into the limits and stores half of the clamping shift per axis.
    public final void recalculate() {
        this.clampedX = MathUtil.clampInt((int) (this.packedPosition >> 32), PackedLimits.minX(packedLimits), PackedLimits.maxX(packedLimits));
        int y = clampedY = MathUtil.clampInt((int) (this.packedPosition & 0xffffffffL), PackedLimits.minY(packedLimits), PackedLimits.maxY(packedLimits));
        int x = this.clampedX;
        long position = this.packedPosition;
        // Packs half of each axis's clamp shift, using the same x-high, y-low layout as
        // packedPosition. Example: x 150 with limits 0..100 gives clampedX 100, a shift of -50 and
        // a stored x offset of -25. Integer division truncates toward zero, so a shift of -5
        // yields -2. Masking the y half keeps its sign bits from spilling into x.
        centerOffset = (long) ((x - (int) (position >> 32)) / 2) << 32 | 0xffffffffL & (y - (int) (position & 0xffffffffL)) / 2;
    }

    public final void setPosition(long packedPosition) {
        if (PackedPoint.equal(this.packedPosition, packedPosition)) {
            return;
        }
        this.packedPosition = packedPosition;
        recalculate();
    }

    public final void setLimits(long packedLimits) {
        if (PackedLimits.equal(this.packedLimits, packedLimits)) {
            return;
        }
        this.packedLimits = packedLimits;
        recalculate();
    }

    public abstract void layout(long j, float f, LayerBlock layerBlock);

    public abstract int measure(AnchorLine line);

    public Object getSelection() {
        return null;
    }
}
