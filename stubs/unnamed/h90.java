package unnamed;

/** Stand-in for the cache of Material's AutoMirrored.Outlined.ArrowBack icon (material-icons is not served): built on first use. */
public final class h90 {
    public static ImageVector back;

    private h90() {
    }

    public static ImageVector o() {
        if (back == null) {
            back = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96).build();
        }
        return back;
    }
}
