package unnamed;

/** Stand-in for CameraX's CameraState.Type: the stages of a camera's life. */
public enum CameraStateType {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
}
