package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Stand-in for camera-pipe's work loop as its permit (PermitHolder kind 0) calls it: finish ends the
 * loop's current work, normally (null) or with the cause; done completes then.
 */
public final class WorkLoop {
    public final CompletableDeferred<Object> done = CompletableDeferredKt.CompletableDeferred(null);

    public void finish(Throwable cause) {
        if (cause == null) {
            done.complete(kotlin.Unit.INSTANCE);
        } else {
            done.completeExceptionally(cause);
        }
    }
}
