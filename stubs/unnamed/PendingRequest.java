package unnamed;

/**
 * Stand-in for a Compose UI internal: a request waiting on a frame, with the callback that makes
 * its value from the frame time and the suspended call that the value resumes.
 */
public final class PendingRequest {
    public ActionHandler handler;
    public SuspendJob job;
}
