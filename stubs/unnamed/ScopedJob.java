package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a renamed library job owner: the coroutine scope its work runs in (cancelled to stop it). */
public final class ScopedJob {
    public final CoroutineScope scope;

    public ScopedJob(CoroutineScope scope) {
        this.scope = scope;
    }
}
