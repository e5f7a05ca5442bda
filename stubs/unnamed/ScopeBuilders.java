package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in that lets Kotlin callers pass the continuation to kotlinx's coroutineScope. */
public final class ScopeBuilders {
    private ScopeBuilders() {
    }

    /** Runs block in a child scope and returns its result, or the suspend marker while it runs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runScoped(Function2 block, Continuation<?> continuation) {
        return CoroutineScopeKt.coroutineScope(block, (Continuation) continuation);
    }
}
