package unnamed;

/** Stand-in for a conflated coroutine channel used only as a wake-up signal: counts the signals sent and not yet taken. */
public final class EventSignal {
    public int pending;

    public synchronized void send(Object value) {
        pending++;
    }

    /** Whether a signal was sent since the last take; clears it. */
    public synchronized boolean take() {
        boolean sent = pending > 0;
        pending = 0;
        return sent;
    }
}
