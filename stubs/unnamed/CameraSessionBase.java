package unnamed;

/** Stand-in for the camera pipeline's base role of a capture session wrapper; callers name only the type. */
public interface CameraSessionBase {
}
