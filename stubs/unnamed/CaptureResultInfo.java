package unnamed;

/** Stand-in for CameraX's CameraCaptureResult as an image packet carries it. */
public class CaptureResultInfo {
}
