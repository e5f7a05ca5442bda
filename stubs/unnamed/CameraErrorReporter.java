package unnamed;

/** Stand-in for camera-pipe's camera error listener: an error code for a camera, and whether it will be retried. */
public interface CameraErrorReporter {
    void report(int code, String cameraId, boolean willRetry);
}
