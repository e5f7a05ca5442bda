package unnamed;

/** Stand-in for the cache of Material icons' Outlined.FormatBold (androidx.compose.material.icons): built on first use by its caller, then reused. */
public final class BoldIconCache {
    public static ImageVector formatBold;

    private BoldIconCache() {
    }
}
