package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's renamed ListenableFuture as the Recorder names it. */
public interface ListenableFuture4<V> extends ListenableFuture<V> {
}
