package unnamed;

/** Stand-in for the camera pipeline's marker for an object that wraps a platform resource (an image reader); callers name only the type. */
public interface ResourceOwner {
}
