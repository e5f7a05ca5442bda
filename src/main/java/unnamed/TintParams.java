package unnamed;

/** The colour-background overlay of a clip fitted into the canvas: fills what the clip (of aspectRatio) leaves uncovered with color (ARGB). */
public final class TintParams {
    public final int color;
    public final float aspectRatio;

    public TintParams(int color, float aspectRatio) {
        this.color = color;
        this.aspectRatio = aspectRatio;
    }
}
