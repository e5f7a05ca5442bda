package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Stand-in for CameraX camera-pipe's completion handler that passes one command's completion on
 * to another's: kind 16 to target (a CompletableDeferred), kind 17 to target's (a SessionCommand).
 */
public final class CompletionForwarder implements Function1 {
    public final Object target;
    public final byte kind;

    public CompletionForwarder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        CompletableDeferred deferred = kind == 17 ? ((SessionCommand) target).completion : (CompletableDeferred) target;
        if (cause == null) {
            deferred.complete(Unit.INSTANCE);
        } else if (cause instanceof CancellationException) {
            deferred.cancel((CancellationException) cause);
        } else {
            deferred.completeExceptionally((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
