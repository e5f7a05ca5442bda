package unnamed;

/** Stand-in for the cache of Material icons' AutoMirrored.Outlined.ArrowForward (androidx.compose.material.icons): built on first use, then reused. */
public final class ArrowForwardIcons {
    public static ImageVector arrowForward;

    private ArrowForwardIcons() {
    }
}
