package unnamed;

/**
 * The blurred-background step of a clip fitted into the canvas: the clip keeps widthFraction by
 * heightFraction of the frame and a blurred copy of it fills the rest.
 */
public final class ScaleFrame implements VideoEffect {
    public final float widthFraction;
    public final float heightFraction;

    public ScaleFrame(float widthFraction, float heightFraction) {
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
    }
}
