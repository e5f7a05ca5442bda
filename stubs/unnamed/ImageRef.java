package unnamed;

/** Stand-in for the camera pipeline's image wrapper: the image a reprocessing InputRequest carries; callers name only the type. */
public interface ImageRef {
}
