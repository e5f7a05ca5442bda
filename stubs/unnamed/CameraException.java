package unnamed;

/** Stand-in for CameraX's CameraControl.OperationCanceledException-like failure: a camera operation that can't run. */
public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
