package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for a camera-pipe channel of items read without waiting: next gives a FailedReceive when none is ready. */
public final class PruneSource {
    public final Queue<Object> items = new ConcurrentLinkedQueue<>();

    /** The next ready item, or a FailedReceive. */
    public Object next() {
        Object item = items.poll();
        return item != null ? item : FailedReceive.INSTANCE;
    }
}
