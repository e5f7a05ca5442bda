/*
 * Passes straight through to Guava's Futures: addCallback registers the callback to run on the
 * executor, and nonCancellable wraps Guava's non-cancellation-propagating view in a
 * ListenableFuture4 whose methods each forward to that view.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for Guava's Futures as CameraX uses them: add a callback, and a non-cancellable view. */
public final class SessionStateChecks {
    private SessionStateChecks() {
    }

    @SuppressWarnings("unchecked")
    public static void addCallback(ListenableFuture<?> future, FutureCallback<?> callback, Executor executor) {
        Futures.addCallback((ListenableFuture<Object>) future, (FutureCallback<Object>) callback, executor);
    }

    @SuppressWarnings("unchecked")
    public static ListenableFuture4<Object> nonCancellable(ListenableFuture<?> future) {
        ListenableFuture<Object> view = Futures.nonCancellationPropagating((ListenableFuture<Object>) future);
        return new ListenableFuture4<Object>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                view.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return view.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return view.isCancelled();
            }

            @Override
            public boolean isDone() {
                return view.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return view.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return view.get(timeout, unit);
            }
        };
    }
}
