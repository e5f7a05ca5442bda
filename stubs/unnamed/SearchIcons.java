package unnamed;

/** Stand-in for the cache of Material icons' Outlined.Search (androidx.compose.material.icons): built on first use, then reused. */
public final class SearchIcons {
    public static ImageVector search;

    private SearchIcons() {
    }
}
