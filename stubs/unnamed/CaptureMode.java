package unnamed;

/** Stand-in for a CameraX capture metadata state (the auto-white-balance state) of a captured frame. */
public enum CaptureMode {
    UNKNOWN
}
