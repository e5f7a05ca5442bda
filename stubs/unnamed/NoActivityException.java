package unnamed;

/** Stand-in for the url_launcher plugin's failure when a URL is launched with no foreground activity. */
public final class NoActivityException extends RuntimeException {
    public NoActivityException() {
        super("Launching a URL requires a foreground activity.");
    }
}
