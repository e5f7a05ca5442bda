package unnamed;

/** Stand-in for Material3's LocalColorScheme under its renamed name: the key of the theme's ThemeColors. */
public final class ThemeColorLocals {
    public static final CompositionKey localColors = new CompositionKey("LocalColorScheme");

    private ThemeColorLocals() {
    }
}
