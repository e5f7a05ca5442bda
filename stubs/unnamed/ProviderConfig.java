package unnamed;

/** Stand-in for camera-pipe integration's camera config module: the camera's settings and the source it names. */
public final class ProviderConfig {
    public final CameraSettings settings;
    public final Source source;

    public ProviderConfig(CameraSettings settings, String sourceName) {
        this.settings = settings;
        this.source = new Source(sourceName);
    }

    /** The named camera source. */
    public static final class Source {
        public final String name;

        public Source(String name) {
            this.name = name;
        }
    }
}
