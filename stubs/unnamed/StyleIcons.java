package unnamed;

/** Stand-in for the cache of Material icons' Outlined.Style (androidx.compose.material.icons): built on first use, then reused. */
public final class StyleIcons {
    public static ImageVector style;

    private StyleIcons() {
    }

    public static ImageVector style() {
        if (style == null) {
            style = new ImageVectorBuilder("Outlined.Style", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return style;
    }
}
