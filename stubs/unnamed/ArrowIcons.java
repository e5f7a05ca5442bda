package unnamed;

/** Stand-in for the cache of Material icons' AutoMirrored.Outlined.ArrowBack (androidx.compose.material.icons): built on first use, then reused. */
public final class ArrowIcons {
    public static ImageVector back;

    private ArrowIcons() {
    }

    public static ImageVector back() {
        if (back == null) {
            back = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return back;
    }
}
