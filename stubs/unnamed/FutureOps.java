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

    /** A Guava future seen as a FutureResult. */
    static final class Result extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements FutureResult {
        Result(ListenableFuture delegate) {
            super(delegate);
        }
    }
}
