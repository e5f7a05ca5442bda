package unnamed;

/** Stand-in for camera-pipe's current-config value (CameraGraphImpl.getCurrentConfig): the config it was read from. */
public final class ConfigSnapshot {
    public final Object config;

    public ConfigSnapshot(Object config) {
        this.config = config;
    }
}
