package unnamed;

/** Stand-in for the caches of Material's Outlined.Mic icon (v, built by its caller) and Outlined.Repeat icon (o). */
public final class wa6 {
    public static ImageVector v;
    public static ImageVector repeat;

    private wa6() {
    }

    public static ImageVector o() {
        if (repeat == null) {
            repeat = new ImageVectorBuilder("Outlined.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return repeat;
    }
}
