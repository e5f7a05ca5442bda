package unnamed;

/** Stand-in for a renamed library's batched event asking for a flush; signal() carries it out. */
public abstract class FlushEvent implements MessageEvent {
    public abstract void signal();
}
