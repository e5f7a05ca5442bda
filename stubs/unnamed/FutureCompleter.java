package unnamed;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: the completing side of a future, with its debug tag. */
public final class FutureCompleter {
    /** What the completer was made for; a pending future's toString shows it. */
    public Object tag;
    /** The value the future completed with, once done. */
    public Object value;
    public boolean done;

    /** The future told of a cancellation (a FutureValue), when one is attached. */
    public Object future;
    /** Told when the future side is cancelled. */
    public CancellationFuture cancellationFuture;
    /** The future side that this completer completes. */
    public CompleterHolder holder;
    /** The failure the future completed with, if it failed. */
    public Throwable failure;

    /** Runs the listener on the executor once the future side is cancelled; never when no cancellation future is attached. */
    public void addCancellationListener(Runnable listener, java.util.concurrent.Executor executor) {
        CancellationFuture cancellation = cancellationFuture;
        if (cancellation != null) {
            cancellation.addListener(listener, executor);
        }
    }

    /** Completes the future with a failure; false when it was already done. */
    public synchronized boolean setException(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = failure;
        return true;
    }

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
