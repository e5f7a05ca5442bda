package unnamed;

/** Stand-in for the transformer's failure to create an export session. */
public final class SessionCreationException extends Exception {
    public SessionCreationException(String message) {
        super(message);
    }
}
