package unnamed;

/** Stand-in for CameraX's ImageCaptureException: a message, its cause and an error code. */
public class CaptureFailure extends Exception {
    public final int code;

    public CaptureFailure(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
