package unnamed;

/** Stand-in for CameraX's observable of an internal camera's state (opening, open, closing, closed). */
public interface CaptureState {
}
