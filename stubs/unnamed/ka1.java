package unnamed;

/**
 * Stand-in for Compose UI's Density (androidx.compose.ui.unit.Density) under the renamed name that
 * some callers use: Density with its sp conversions.
 */
public interface ka1 extends Density {
    /** The font scale. */
    default float l0() {
        return getFontScale();
    }

    /** A packed sp TextUnit in pixels (toPx). */
    float R(long sp);

    /** A dp value as a packed sp TextUnit (toSp). */
    long v(float dp);

    /** A dp value in pixels (toPx). */
    default float n0(float dp) {
        return toPx(dp);
    }
}
