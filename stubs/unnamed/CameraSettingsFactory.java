package unnamed;

/** Stand-in for camera-pipe integration's provider of a camera's settings (quirks): the stand-in settings carry nothing to derive, so they are given as they are. */
public final class CameraSettingsFactory {
    private CameraSettingsFactory() {
    }

    public static CameraSettings from(CameraSettings settings) {
        return settings;
    }
}
