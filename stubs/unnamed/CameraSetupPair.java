package unnamed;

/** Stand-in for camera-pipe's pair of camera-manager holders (primary, and an optional secondary), either may be null. */
public final class CameraSetupPair {
    public final CameraManagerHolder primary;
    public final CameraManagerHolder secondary;

    public CameraSetupPair(CameraManagerHolder primary, CameraManagerHolder secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
