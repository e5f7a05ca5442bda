package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for Guava's callback listener on a future: when the future completes, tells the listener; it is also that future. */
public final class FutureHolder implements Runnable, FutureResult<Object> {
    public CompleterHolder completer;
    public ResultListener listener;

    @Override
    public void run() {
        try {
            // This blocks if not yet done, unlike Guava, which reads it with getDone.
            listener.onSuccess(completer.get());
        } catch (ExecutionException e) {
            listener.onFailure(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            // An Error is not caught here, though Guava's listener passes it to onFailure too.
            listener.onFailure(e);
        }
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        completer.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return completer.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return completer.isCancelled();
    }

    @Override
    public boolean isDone() {
        return completer.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return completer.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return completer.get(timeout, unit);
    }
}
