package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose foundation's text-field default-size cache: what it was measured for; last is the one built last. */
public final class TextLayoutCache {
    public static TextLayoutCache last;

    public final LayoutDirection layoutDirection;
    public final TextStyleWrapper style;
    public final SimpleDensity density;
    public final PlatformSettings fontResolver;

    public TextLayoutCache(LayoutDirection layoutDirection, TextStyleWrapper style, SimpleDensity density, PlatformSettings fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
