package unnamed;

/** Stand-in for the callback told when a text input request starts. */
public interface SessionListener {
    void onSessionStarted(Object session);
}
