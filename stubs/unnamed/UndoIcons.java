package unnamed;

/** Stand-in for the cache of Material icons' AutoMirrored.Outlined.Undo (androidx.compose.material.icons): built on first use, then reused. */
public final class UndoIcons {
    public static ImageVector undo;

    private UndoIcons() {
    }
}
