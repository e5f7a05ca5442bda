package unnamed;

/** Stand-in for CameraX's VideoCaptureConfig: the options a VideoCapture use case is built from. */
public final class VideoCaptureConfig {
    public final yu3 options;

    public VideoCaptureConfig(yu3 options) {
        this.options = options;
    }
}
