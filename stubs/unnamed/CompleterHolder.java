package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture: the future side, holding its completer weakly. */
public final class CompleterHolder implements FutureResult<Object> {
    /** The completer; cleared once nothing else holds it, and then the future can no longer complete. */
    public final WeakReference reference;

    public CompleterHolder(FutureCompleter completer) {
        this.reference = new WeakReference(completer);
    }

    /** The future this side completes through; its state is the SafeFuture's. */
    public final FutureValue future = new FutureValue();

    /** Fails the future; false when it was already done. */
    public boolean fail(Throwable failure) {
        return future.setException(failure);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
