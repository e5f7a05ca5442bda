package unnamed;

/** Stand-in for a Media3 session's timeout timer: the scheduled future, its executor, the target it wakes, the delay. */
public final class RescheduleTimer {
    public Object future;
    public final Object executor;
    public final Object target;
    public final long delayMs;

    public RescheduleTimer(Object executor, Object target, long delayMs) {
        this.executor = executor;
        this.target = target;
        this.delayMs = delayMs;
    }
}
