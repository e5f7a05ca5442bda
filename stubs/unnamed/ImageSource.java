package unnamed;

/** Stand-in for CameraX's ImageReaderProxy: a reader of camera images; null when none is ready. */
public interface ImageSource {
    CameraImage acquireLatestImage();
}
