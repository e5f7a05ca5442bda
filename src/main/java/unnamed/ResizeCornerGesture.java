package unnamed;

/** Drags one corner of the crop box by (dx, dy), in frame fractions; the opposite corner stays. */
public final class ResizeCornerGesture implements CropGesture {
    public final CornerPosition corner;
    public final float dx;
    public final float dy;

    public ResizeCornerGesture(CornerPosition corner, float dx, float dy) {
        this.corner = corner;
        this.dx = dx;
        this.dy = dy;
    }
}
