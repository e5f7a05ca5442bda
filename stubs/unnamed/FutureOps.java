package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's Futures helpers, over Guava's Futures. */
public final class FutureOps {
    private FutureOps() {
    }

    public static FutureResult immediateFuture(Object value) {
        return new Result(Futures.immediateFuture(value));
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    /**
     * CameraX's Futures.propagate: completes the completer with the input's value or failure, on the
     * executor; with propagateCancellation, cancelling the completer's future cancels the input.
     */
    public static void propagate(boolean propagateCancellation, ListenableFuture input, FutureCompleter completer, Executor executor) {
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), Runnable::run);
        }
        Futures.addCallback(input, new FutureCallback() {
            @Override
            public void onSuccess(Object value) {
                completer.set(value);
            }

            @Override
            public void onFailure(Throwable failure) {
                completer.setException(failure);
            }
        }, executor);
    }

    /** A Guava future seen as a FutureResult. */
    static final class Result extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements FutureResult {
        Result(ListenableFuture delegate) {
            super(delegate);
        }
    }
}
