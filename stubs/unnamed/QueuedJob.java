package unnamed;

/** Stand-in for a renamed library's running request of a queued event list: cancel() stops it, cancelAll() stops everything it started. */
public interface QueuedJob {
    void cancel();

    void cancelAll();
}
