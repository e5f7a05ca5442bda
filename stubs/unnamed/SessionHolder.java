package unnamed;

/** Stand-in for Compose's legacy text input service adapter: holds the input request in progress. */
public final class SessionHolder {
    /** The request whose input method session is running, or null between sessions. */
    public Object activeSession;
}
