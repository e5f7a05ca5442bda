/*
 * Instances compare by identity, unlike Compose's value-equal Density.
 */
package unnamed;

/** Stand-in for Compose UI's plain Density (density and font scale). */
public final class SimpleDensity implements ka1 {
    public final float density;
    public final float fontScale;

    public SimpleDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public float R(long sp) {
        return toPx(toDpFromSp(sp));
    }

    @Override
    public long v(float dp) {
        return toSpFloat(dp);
    }
}
