package unnamed;

/** Stand-in for a CameraX capture metadata state (the auto-exposure state) of a captured frame. */
public enum CaptureType {
    UNKNOWN
}
