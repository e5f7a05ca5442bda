package unnamed;

/** Stand-in for the cache of Material icons' Outlined.FormatAlignCenter (androidx.compose.material.icons): built on first use by its caller, then reused. */
public final class AlignIconCache {
    public static ImageVector formatAlignCenter;

    private AlignIconCache() {
    }
}
