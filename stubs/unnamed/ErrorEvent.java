package unnamed;

/** Stand-in for a renamed library's queued event: an error event. */
public class ErrorEvent implements MessageEvent {
    /** What failed (the stream's key) and why. */
    public final String key;
    public final Throwable error;

    public ErrorEvent(String key, Throwable error) {
        this.key = key;
        this.error = error;
    }
}
