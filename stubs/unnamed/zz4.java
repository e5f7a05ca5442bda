package unnamed;

/** Stand-in for the cache of Material's Outlined.SwapHoriz icon (material-icons is not served): built on first use. */
public final class zz4 {
    public static ImageVector replace;

    private zz4() {
    }

    public static ImageVector g() {
        if (replace == null) {
            replace = new ImageVectorBuilder("Outlined.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return replace;
    }
}
