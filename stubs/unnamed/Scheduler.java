package unnamed;

/** Stand-in for a renamed library scheduler type: where queued work is run. */
public interface Scheduler {
    void schedule(Runnable work);
}
