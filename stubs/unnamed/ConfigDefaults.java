package unnamed;

/** Stand-in for CameraX's CameraConfigs: the default camera config, which sets no options. */
public final class ConfigDefaults {
    /** The default config. */
    public static final CameraConfig empty = new CameraConfig() {
    };

    private ConfigDefaults() {
    }
}
