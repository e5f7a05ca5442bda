package unnamed;

/** Stand-in for a renamed library's running request of a queued event list: cancel() stops it, cancelAll() stops everything it started. */
public abstract class QueuedJob {
    /** Told when the job is ready (TaskRunner kind 14). */
    public Owner owner;

    public abstract void cancel();

    public abstract void cancelAll();

    public interface Owner {
        void onReady(QueuedJob job);
    }
}
