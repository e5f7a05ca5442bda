package unnamed;

/** Stand-in for the cache of Material icons' Outlined.RotateRight (androidx.compose.material.icons): built on first use, then reused. */
public final class RotateIcons {
    public static ImageVector rotate;

    private RotateIcons() {
    }

    public static ImageVector rotate() {
        if (rotate == null) {
            rotate = new ImageVectorBuilder("Outlined.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return rotate;
    }
}
