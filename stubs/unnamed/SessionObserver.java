package unnamed;

/** Stand-in for the camera pipeline's session-state observer role that CloseableSession joins; callers name only the type. */
public interface SessionObserver {
}
