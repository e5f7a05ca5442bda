package unnamed;

/** Stand-in for a renamed library's queued event telling that the stream key failed with error. */
public class ErrorEvent implements MessageEvent {
    public final String key;
    public final Throwable error;

    public ErrorEvent(String key, Throwable error) {
        this.key = key;
        this.error = error;
    }
}
