package unnamed;

/** Stand-in for Compose material3's surface helpers. */
public final class SurfaceStyles {
    private SurfaceStyles() {}

    /**
     * The color a surface shows at the given tonal elevation. The stand-in has no color scheme to
     * tint with, so this is the color as given.
     */
    public static long surfaceColor(long color, float elevation, Composer composer) {
        return color;
    }

    /** The modifier followed by a surface: shape (a VideoFrameProvider), background color, border and shadow in pixels. */
    public static ModifierChain surface(ModifierChain modifier, Object shape, long color, SurfaceBorder border, float shadowPx) {
        return modifier.then(new ModifierChain.Element("surface", shape, color, border, shadowPx));
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, content): the surface node, then its content inside it. */
    public static void Surface(ModifierChain modifier, VideoFrameProvider shape, long color, long contentColor, float elevation,
            ContentSlot content, Composer composer, int changed, int defaults) {
        composer.nodes.add(surface(modifier, shape, surfaceColor(color, elevation, composer), null, 0f));
        content.invoke(composer, 0);
    }
}
