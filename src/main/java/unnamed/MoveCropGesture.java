package unnamed;

/** Moves the crop box by (dx, dy), in frame fractions. */
public final class MoveCropGesture implements CropGesture {
    public final float dx;
    public final float dy;

    public MoveCropGesture(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
