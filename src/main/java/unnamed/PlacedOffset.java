package unnamed;

/** The offset, in view pixels, at which the PDF reader draws its column of pages. */
public final class PlacedOffset {
    public final float x;
    public final float y;

    public PlacedOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
