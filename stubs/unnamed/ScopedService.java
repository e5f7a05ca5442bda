package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a renamed library service: the coroutine scope its work runs in (cancelled when it shuts down). */
public final class ScopedService {
    public final CoroutineScope scope;

    public ScopedService(CoroutineScope scope) {
        this.scope = scope;
    }
}
