package unnamed;

/** Stand-in for Compose UI's Density: the screen density and font scale, with unit conversions. */
public interface Density {
    float getDensity();

    float getFontScale();

    /** Dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
