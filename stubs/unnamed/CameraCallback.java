package unnamed;

/** Stand-in for CameraX's CameraCaptureCallback: told about the captures of one camera. */
public abstract class CameraCallback {
}
