package unnamed;

/** Stand-in for Compose UI's shape values used here. */
public final class DeferredAwaiter {
    /** RectangleShape. */
    public static final Object DEFAULT_SHAPE = new Object() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    /** As DEFAULT_SHAPE. */
    public static final Object DEFAULT = DEFAULT_SHAPE;

    private DeferredAwaiter() {
    }

    /** The corner of box as a packed offset of fractions (x in the high 32 bits). */
    public static long cornerPoint(VideoCropBox box, CornerPosition corner) {
        float x = corner == CornerPosition.TOP_LEFT || corner == CornerPosition.BOTTOM_LEFT ? box.left : box.right;
        float y = corner == CornerPosition.TOP_LEFT || corner == CornerPosition.TOP_RIGHT ? box.top : box.bottom;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
