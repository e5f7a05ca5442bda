package unnamed;

/** Stand-in for the camera pipeline's request to reprocess an earlier capture; callers name only the type. */
public interface ReprocessRequest {
}
