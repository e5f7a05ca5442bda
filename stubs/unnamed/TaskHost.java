package unnamed;

/** Stand-in for a renamed library task host: a task its HostQueue runs again until it is stopped or cancelled. */
public abstract class TaskHost implements Runnable {
    public volatile boolean stopped;
    public volatile boolean stopRequested;
    public HostQueue executor;

    public void cancel() {
        stopped = true;
    }
}
