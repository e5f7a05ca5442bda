// Stand-in for Media3's Presentation effect (androidx.media3.effect, not on the class path) under its
// renamed name: the output size a video frame is scaled to.
package unnamed;

/** Media3's Presentation: a target width/height (C.LENGTH_UNSET = -1 for "follow the aspect ratio") and a layout. */
public final class ib4 {
    /** Presentation.LAYOUT_SCALE_TO_FIT. */
    public static final int LAYOUT_SCALE_TO_FIT = 0;
    /** Presentation.LAYOUT_SCALE_TO_FIT_WITH_CROP. */
    public static final int LAYOUT_SCALE_TO_FIT_WITH_CROP = 1;
    /** Presentation.LAYOUT_STRETCH_TO_FIT. */
    public static final int LAYOUT_STRETCH_TO_FIT = 2;

    public final int width;
    public final int height;
    public final float aspectRatio;
    public final int layout;
    /** True when height is the length of the short side (createForShortSide), false when it is the height. */
    public final boolean shortSide;

    public ib4(int width, int height, float aspectRatio, int layout, boolean shortSide) {
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
        this.layout = layout;
        this.shortSide = shortSide;
    }

    /** Presentation.createForWidthAndHeight. */
    public static ib4 g(int width, int height, int layout) {
        return new ib4(width, height, -1.0f, layout, false);
    }

    /**
     * The output size {width, height} for an input of inputWidth x inputHeight: an unset side follows
     * the input's aspect ratio.
     */
    public int[] outputSize(int inputWidth, int inputHeight) {
        int w = inputWidth;
        int h = inputHeight;
        if (shortSide && height > 0) {
            // The short side becomes height, the long side keeps the aspect ratio.
            if (inputWidth <= inputHeight) {
                w = height;
                h = Math.round((float) inputHeight * height / Math.max(1, inputWidth));
            } else {
                h = height;
                w = Math.round((float) inputWidth * height / Math.max(1, inputHeight));
            }
        } else if (width > 0 && height > 0) {
            w = width;
            h = height;
        } else if (height > 0) {
            h = height;
            w = Math.round((float) inputWidth * height / Math.max(1, inputHeight));
        } else if (width > 0) {
            w = width;
            h = Math.round((float) inputHeight * width / Math.max(1, inputWidth));
        }
        return new int[] {Math.max(1, w), Math.max(1, h)};
    }
}
