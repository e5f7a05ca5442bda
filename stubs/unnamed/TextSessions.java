package unnamed;

/** Stand-in for the text input session's dispose: stops the keyboard session and marks it closed. */
public final class TextSessions {
    private TextSessions() {
    }

    public static void close(TextFieldSession session) {
        if (session.inputSession != null) {
            session.service.stopInput(session.inputSession);
            session.inputSession = null;
        }
        session.closed = true;
    }
}
