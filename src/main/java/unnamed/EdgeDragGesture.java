package unnamed;

/** A one-finger drag that started inside the crop box, now at (x, y) in frame fractions. */
public final class EdgeDragGesture implements CropGesture {
    public final float x;
    public final float y;

    public EdgeDragGesture(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
