package unnamed;

/**
 * Stand-in for CameraX's CameraCaptureCallback as VideoCapture's stream-update observer: the
 * callback added to a session config and removed again when the update is cancelled.
 */
public abstract class SurfaceUpdate {
}
