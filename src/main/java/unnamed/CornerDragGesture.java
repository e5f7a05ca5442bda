package unnamed;

/** A one-finger drag of a crop box corner to (x, y), in frame fractions. */
public final class CornerDragGesture implements CropGesture {
    public final CornerPosition corner;
    public final float x;
    public final float y;

    public CornerDragGesture(CornerPosition corner, float x, float y) {
        this.corner = corner;
        this.x = x;
        this.y = y;
    }
}
