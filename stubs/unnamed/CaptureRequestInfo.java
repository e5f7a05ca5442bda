package unnamed;

/** Stand-in for the camera pipeline's description of one submitted capture request; callers name only the type. */
public interface CaptureRequestInfo {
}
