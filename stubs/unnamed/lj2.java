package unnamed;

/** Stand-in for CameraX's ImageCaptureException (renamed lj2). */
public class lj2 extends Exception {
    public lj2(String message, Throwable cause) {
        super(message, cause);
    }
}
