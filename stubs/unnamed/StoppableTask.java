package unnamed;

/** Stand-in for a renamed library task that can be asked to stop. */
public abstract class StoppableTask {
    public volatile boolean stopRequested;

    public abstract void stop();
}
