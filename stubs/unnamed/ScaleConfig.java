package unnamed;

/**
 * Stand-in for Media3 effect's Presentation (media3-effect isn't on the class path): the output frame size and how
 * the picture fits it (0 fit, 1 crop to cover, 2 stretch).
 */
public final class ScaleConfig implements VideoEffect {
    public final int width;
    public final int height;
    public final int layout;

    /** The output's width / height ratio, or -1 when width and height give the size. */
    public final float aspectRatio;
    /** The constructor's last flag, as the editor's effect chain passes it (false). */
    public final boolean extraFlag;

    private ScaleConfig(int width, int height, int layout) {
        this(width, height, -1.0f, layout, false);
    }

    /** Presentation's own constructor: createForAspectRatio passes -1 for width and height. */
    public ScaleConfig(int width, int height, float aspectRatio, int layout, boolean extraFlag) {
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
        this.layout = layout;
        this.extraFlag = extraFlag;
    }

    /** Presentation.createForWidthAndHeight. */
    public static ScaleConfig create(int width, int height, int layout) {
        return new ScaleConfig(width, height, layout);
    }
}
