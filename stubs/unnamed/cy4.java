package unnamed;

/** Stand-in for the cache of Material's Outlined.Gradient icon (material-icons is not served): built on first use. */
public final class cy4 {
    public static ImageVector fade;

    private cy4() {
    }

    public static ImageVector h() {
        if (fade == null) {
            fade = new ImageVectorBuilder("Outlined.Gradient", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return fade;
    }
}
