package unnamed;

/** Stand-in for Compose UI's Density: the screen density and font scale, with unit conversions. */
public interface Density {
    float getDensity();

    float getFontScale();

    /** Dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Whether the font scale is applied non-linearly; only linear scaling is done here. */
    default boolean isFontScaleNonLinear() {
        return false;
    }

    /** Dp to whole pixels, rounded (an infinite size stays the largest int). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Dp to pixels, as Dp.toPx (the same as toPx). */
    default float toSpFromPx(float dp) {
        return toPx(dp);
    }

    /** Pixels (float) to dp. */
    default float toDpFromFloatPx(float px) {
        return px / getDensity();
    }

    /** Pixels (int) to dp. */
    default float toDpFromPx(int px) {
        return px / getDensity();
    }

    /** Dp to a packed sp TextUnit (unit type 1 in the high bits, the float in the low 32). */
    default long toSpFloat(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /** Pixels to a packed sp TextUnit. */
    default long toSpLong(float px) {
        return toSpFloat(px / getDensity());
    }

    /** A packed sp TextUnit to dp; other units fail. */
    default float toDpFromSp(long sp) {
        if ((sp & 0xFF00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    /** A packed sp TextUnit to pixels. */
    default float toPx(long sp) {
        return toPx(toDpFromSp(sp));
    }

    /** A DpSize (dp width float bits high, height low) to a Size in pixels, packed the same way. */
    default long toSpFromDp(long dpSize) {
        float width = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** A Size in pixels to a DpSize, packed the same way. */
    default long toDpSize(long size) {
        float width = toDpFromFloatPx(Float.intBitsToFloat((int) (size >> 32)));
        float height = toDpFromFloatPx(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Pixels (float) to dp, as toDpFromFloatPx. */
    default float toDp(float px) {
        return toDpFromFloatPx(px);
    }

    /** Dp to pixels, as toPx. */
    default float toPixels(float dp) {
        return toPx(dp);
    }

    /** Pixels to a packed sp TextUnit, as toSpLong. */
    default long toTextUnit(float px) {
        return toSpLong(px);
    }
}
