package unnamed;

/** Stand-in for Material3's ColorScheme: the colours (packed) read here. */
public class ThemeColors {
    public final long primary;
    public final long onPrimary;
    public final long onSurface;

    public ThemeColors(long primary, long onPrimary, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.onSurface = onSurface;
    }
}
