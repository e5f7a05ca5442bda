package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for CameraX's ImmediateFuture under its renamed name: a future that is done from the start.
 * Kind 1 (the only one the callers build) has failed with cause.
 */
public final class FailedFuture<V> implements FutureResult<V>, ListenableFuture4<V> {
    public final Throwable cause;
    public final byte kind;

    public FailedFuture(Throwable cause, byte kind) {
        this.cause = cause;
        this.kind = kind;
    }

    /** The future is already done, so the listener runs at once on executor. */
    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() throws ExecutionException {
        throw new ExecutionException(cause);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    @Override
    public String toString() {
        return super.toString() + "[status=FAILURE, cause=[" + cause + "]]";
    }
}
