package unnamed;

/** Stand-in for the camera pipeline's description of a failed capture; callers name only the type. */
public interface CaptureFailureInfo {
}
