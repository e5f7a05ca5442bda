package unnamed;

/** Stand-in for a library poller: ticks until a due time is reached (start the first packet time, deadline the due time). */
public abstract class Poller {
    public boolean finished;
    public long start;
    public long deadline;

    public abstract void tick();

    public abstract boolean isDue(long deadline, long timeUs);
}
