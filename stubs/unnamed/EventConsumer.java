package unnamed;

/** Stand-in for the Media3 session woken when its timeout timer fires. */
public abstract class EventConsumer {
    /** The session's timeout fired. */
    public abstract void onTimeout();
}
