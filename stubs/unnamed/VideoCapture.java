package unnamed;

/** Stand-in for CameraX's VideoCapture use case: sends the camera's video to its output (a Recorder). */
public final class VideoCapture extends UseCase {
    public VideoCapture(VideoCaptureConfig config) {
        super(config.options);
    }

    public Object getOutput() {
        return this.config.options.get(CameraKeys.VIDEO_OUTPUT);
    }
}
