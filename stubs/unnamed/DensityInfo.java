package unnamed;

/** Stand-in for Compose UI's density with a font scale converter. */
public final class DensityInfo implements Density {
    public final float density;
    public final float fontScale;
    /**
     * Sp conversions here ignore this converter and scale linearly, unlike Compose, which converts
     * through it.
     */
    public final ScaleConverter converter;

    public DensityInfo(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
