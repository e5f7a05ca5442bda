package unnamed;

/** Stand-in for the camera pipeline's FrameMetadata: the capture result of one camera frame. */
public interface FrameMetadata {
}
