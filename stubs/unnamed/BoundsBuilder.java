package unnamed;

/** Stand-in for Compose UI's geometry MutableRect: a rectangle whose edges can be changed (MediaUtils2.toBounds freezes it). */
public final class BoundsBuilder {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public BoundsBuilder(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
