package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for a renamed library pool of permits: returned permits are counted under the lock,
 * and dispatch hands a permit to the oldest waiter, if any.
 */
public final class PermitPool {
    public final Object lock = new Object();
    public int permits;
    /** The waiters (ActionHandler), oldest first. */
    public final ArrayDeque<ActionHandler> waiters = new ArrayDeque<>();

    public void dispatch(Permit permit) {
        ActionHandler waiter;
        synchronized (lock) {
            waiter = waiters.poll();
            if (waiter != null) {
                permits--;
            }
        }
        if (waiter != null) {
            waiter.handle(permit);
        }
    }
}
