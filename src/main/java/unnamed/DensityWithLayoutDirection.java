/*
 * Combines a Density with a separate layout-direction value so that it can serve as a measure
 * scope. Every density and font-scale conversion is delegated unchanged to the wrapped Density,
 * while getLayoutDirection returns the value given at construction. layout checks the requested
 * size and builds a LayoutResult from it, the alignment lines and the placement block.
 */
package unnamed;

import java.util.Map;

public final class DensityWithLayoutDirection implements MeasureScope, Density {
    public final Density density;
    public final CoroutineContext2 layoutDirection;

    public DensityWithLayoutDirection(Density density, CoroutineContext2 layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public OverlayLayer layout(
            final int width,
            final int height,
            final Map alignmentLines,
            final ActionHandler placementBlock,
            final ActionHandler overlaps) {
        // Negative sizes are clamped to 0 before the range check, so only sizes that are too large
        // can fail it.
        int actualWidth = (width < 0) ? 0 : width;
        int actualHeight = (height < 0) ? 0 : height;
        
        // Each dimension must fit in 24 bits, and any set bit in the top byte means it exceeds
        // 16777215. For example, 16777216 (0x1000000) fails and 16777215 passes.
        boolean widthOutOfBounds = (actualWidth & 0xFF000000) != 0;
        boolean heightOutOfBounds = (actualHeight & 0xFF000000) != 0;
        
        if (widthOutOfBounds || heightOutOfBounds) {
            ErrorHelpers.throwIllegalArgument(
                    "Size(" + actualWidth + " x " + actualHeight + ") is out of range. Each dimension must be"
                            + " between 0 and 16777215.");
        }
        return new LayoutResult(actualWidth, actualHeight, alignmentLines, placementBlock);
    }

    /**
     * Density values come from the wrapped object, so conversions follow its density and font
     * scale.
     */
    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /**
     * The layout direction comes from this wrapper, not from the delegate.
     */
    @Override
    public CoroutineContext2 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isFontScaleNonLinear() {
        return density.isFontScaleNonLinear();
    }

    @Override
    public float toDpFromFloatPx(float px) {
        return density.toDpFromFloatPx(px);
    }

    @Override
    public long toDpSize(long spSize) {
        return density.toDpSize(spSize);
    }

    @Override
    public float toDpFromPx(int px) {
        return density.toDpFromPx(px);
    }

    @Override
    public long toSpFloat(float dp) {
        return density.toSpFloat(dp);
    }

    @Override
    public long toSpFromDp(long dp) {
        return density.toSpFromDp(dp);
    }

    @Override
    public float toSpFromPx(float px) {
        return density.toSpFromPx(px);
    }

    @Override
    public long toSpLong(float px) {
        return density.toSpLong(px);
    }

    @Override
    public float toPx(long spSize) {
        return density.toPx(spSize);
    }

    @Override
    public int roundToPx(float px) {
        return density.roundToPx(px);
    }

    @Override
    public float toDpFromSp(long sp) {
        return density.toDpFromSp(sp);
    }
}
