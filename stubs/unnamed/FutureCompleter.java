package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: the completing side of a future, with its debug tag. */
public final class FutureCompleter {
    /** What the completer was made for; a pending future's toString shows it. */
    public Object tag;
    /** The value the future completed with, once done. */
    public Object value;
    public boolean done;

    /** Completes the future with the value; false when it was already done. */
    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }
}
