package unnamed;

/** Stand-in for the cache of Material's AutoMirrored.Outlined.VolumeOff icon, built on first use by its caller. */
public final class wy4 {
    public static ImageVector a;

    private wy4() {
    }
}
