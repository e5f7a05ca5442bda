package unnamed;

/** Stand-in for the camera pipeline's active camera (the one a CloseCameraRequest asks to close); callers name only the type. */
public interface Camera {
}
