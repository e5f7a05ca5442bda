package unnamed;

/** The app's palette colors (packed sRGB, ARGB in the high 32 bits) that ActionHandler2 colors its labels with (values chosen here; the first commit does not give them). */
public final class ColorPalette {
    public static final long DESTRUCTIVE = 0xFFE53935L << 32;
    public static final long ACCENT = 0xFF2196F3L << 32;
    public static final long NEUTRAL = 0xFF9E9E9EL << 32;

    private ColorPalette() {
    }
}
