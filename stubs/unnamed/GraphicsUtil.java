package unnamed;

/** Stand-in for Compose's small graphics helpers: a new AndroidPaint, and whether a float is close enough to zero. */
public final class GraphicsUtil {
    private GraphicsUtil() {
    }

    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }

    public static boolean nearlyZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
