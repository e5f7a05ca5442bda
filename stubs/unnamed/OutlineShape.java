package unnamed;

/**
 * Stand-in for Compose UI's Outline (rectangle, rounded rectangle or path), with two size helpers
 * merged under its name.
 */
public abstract class OutlineShape {
    /** The item's size along the main axis: height when vertical, else width. */
    public static int mainAxisSize(LazyItem item, boolean isVertical) {
        long size = item.getSize();
        return isVertical ? (int) (size & 0xFFFFFFFFL) : (int) (size >> 32);
    }

    /** An IntSize (width high, height low) as a Size (float bits). */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) (intSize & 0xFFFFFFFFL);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
