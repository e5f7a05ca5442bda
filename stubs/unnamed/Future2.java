package unnamed;

/** Stand-in for camera-pipe's result of a submitted request (a Deferred), completed when the request finishes. */
public interface Future2 {
}
