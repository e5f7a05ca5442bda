package unnamed;

/** Stand-in for CameraX's PreviewConfig: the options a Preview use case is built from. */
public final class PreviewConfig {
    public final yu3 options;

    public PreviewConfig(yu3 options) {
        this.options = options;
    }
}
