package unnamed;

/** Stand-in for the camera pipeline's FrameInfo: the capture result a reprocessing InputRequest refers to; callers name only the type. */
public interface FrameInfo {
}
