package unnamed;

/** A two-finger crop gesture: the pinch's zoom and its centroid (x, y), in frame fractions. */
public final class MoveGesture implements CropGesture {
    public final float zoom;
    public final float x;
    public final float y;

    public MoveGesture(float zoom, float x, float y) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }
}
