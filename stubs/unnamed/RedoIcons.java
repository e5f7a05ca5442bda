package unnamed;

/** Stand-in for the cache of Material icons' AutoMirrored.Outlined.Redo (androidx.compose.material.icons): built on first use, then reused. */
public final class RedoIcons {
    public static ImageVector redo;

    private RedoIcons() {
    }
}
