package unnamed;

/** Stand-in for Compose UI's geometry Rect: a rectangle by its left, top, right and bottom edges. */
public class Region {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Region(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rectangle moved by a packed offset (float bits, x high). */
    public Region translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Region(left + dx, top + dy, right + dx, bottom + dy);
    }
}
