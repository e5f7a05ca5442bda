package unnamed;

/** Stand-in for CameraX's take-picture callback state: whether the capture started, and whether it was aborted. */
public class CaptureCallback {
    public boolean captureStarted;
    public boolean aborted;
}
