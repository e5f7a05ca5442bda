package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's ChainingListenableFuture: the future of one step chained after another. */
public final class ChainedFuture extends FutureChain {
    public ChainedFuture(ListenableFuture delegate) {
        super(delegate);
    }
}
