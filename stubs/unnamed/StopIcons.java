package unnamed;

/** Stand-in for the cache of Material icons' Outlined.Stop (androidx.compose.material.icons): built on first use, then reused. */
public final class StopIcons {
    public static ImageVector stop;

    private StopIcons() {
    }
}
