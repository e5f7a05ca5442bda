package unnamed;

/** Stand-in for the cache of Material icons' Outlined.ContentCopy (androidx.compose.material.icons): built on first use, then reused. */
public final class CopyIcons {
    public static ImageVector copy;

    private CopyIcons() {
    }

    public static ImageVector copy() {
        if (copy == null) {
            copy = new ImageVectorBuilder("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return copy;
    }
}
