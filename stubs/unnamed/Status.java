package unnamed;

/** Stand-in for Guava's AbstractFuture.Listener: a listener with its executor, linked to the next; TOMBSTONE marks a list no longer taking listeners. */
public final class Status {
    public static final Status TOMBSTONE = new Status(null, null);

    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public Status next;

    public Status(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
