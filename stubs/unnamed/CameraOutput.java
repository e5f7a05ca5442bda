package unnamed;

/** Stand-in for the camera pipeline's output configuration: one surface output of a capture session. */
public final class CameraOutput {
}
