package unnamed;

/** Stand-in for the camera pipeline's capture-session wrapper role that CloseableSession joins; callers name only the type. */
public interface SessionBase {
}
