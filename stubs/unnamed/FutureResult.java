package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's renamed ListenableFuture type: a future that listeners can be added to. */
public interface FutureResult<V> extends ListenableFuture<V> {
}
