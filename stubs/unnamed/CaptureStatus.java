package unnamed;

/** Stand-in for a CameraX capture metadata state (the auto-focus state) of a captured frame. */
public enum CaptureStatus {
    UNKNOWN
}
