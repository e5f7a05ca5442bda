package unnamed;

/**
 * Stand-in for Compose's Stroke draw style: width, miter limit, cap and join. The constructor
 * takes Kotlin's default mask: bit 1 gives miter 4, bit 2 cap Butt (0), bit 3 join Miter (0).
 */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
