package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stand-in for kotlinx's CompletableDeferred as renamed code awaits it (j): a one-shot signal a coroutine waits on until complete() is called. */
public final class AwaitableSignal {
    public final CompletableDeferred<Unit> deferred = CompletableDeferredKt.CompletableDeferred(null);

    /** Suspends until complete() (await); gives the suspend marker while waiting (continuation is typed Object so Kotlin callers can pass their own frame). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object j(Object continuation) {
        return deferred.await((Continuation) continuation);
    }

    public void complete() {
        deferred.complete(Unit.INSTANCE);
    }
}
