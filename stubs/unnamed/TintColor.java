package unnamed;

/** Stand-in for Compose UI's BlendModeColorFilter (ColorFilter.tint) under its renamed name: a colour (packed) and its blend mode. */
public final class TintColor {
    public final long color;
    public final int blendMode;

    public TintColor(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
