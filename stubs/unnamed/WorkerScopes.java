/*
 * A context that is not Kotlin's CoroutineContext becomes the empty context here, and only the new
 * scope's context is returned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for kotlinx's CoroutineScope(context) factory, giving the scope as a ScopeHandle. */
public final class WorkerScopes {
    private WorkerScopes() {
    }

    public static ScopeHandle create(CoroutineContext2 context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE);
        return scope::getCoroutineContext;
    }
}
