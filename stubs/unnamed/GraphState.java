package unnamed;

/** Stand-in for CameraX's CameraInternal.State as camera-pipe's CameraStateAdapter posts it: closing and closed. */
public enum GraphState {
    CLOSING,
    CLOSED
}
