package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for kotlinx.coroutines' coroutineScope as a suspend call's frame calls it (continuation last). */
public final class ScopeCalls {
    private ScopeCalls() {
    }

    /** Runs block in a new scope that waits for its children; returns its result or the suspend marker. */
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
