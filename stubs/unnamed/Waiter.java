package unnamed;

/** Stand-in for Guava's AbstractFuture.Waiter: a thread parked in get, linked to the next waiter; TOMBSTONE marks a list no longer taking waiters. */
public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter(false);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(boolean forCurrentThread) {
        if (forCurrentThread) {
            thread = Thread.currentThread();
        }
    }
}
