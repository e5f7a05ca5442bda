package unnamed;

/**
 * Stand-in for Media3 effect's Presentation (media3-effect isn't on the class path): the output frame size and how
 * the picture fits it (0 fit, 1 crop to cover, 2 stretch).
 */
public final class ScaleConfig {
    public final int width;
    public final int height;
    public final int layout;

    private ScaleConfig(int width, int height, int layout) {
        this.width = width;
        this.height = height;
        this.layout = layout;
    }

    /** Presentation.createForWidthAndHeight. */
    public static ScaleConfig create(int width, int height, int layout) {
        return new ScaleConfig(width, height, layout);
    }
}
