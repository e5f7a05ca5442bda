package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A merged callback class; kind 8 (the only kind written so far) is the cancellation check of a
 * thumbnail extraction: invoke() is true once the caller's flag (cancelled) says so or the
 * extraction's scope is no longer active.
 */
public final class FrameCallback implements Producer {
    public final Object first;
    public final Object second;
    public final byte kind;

    public FrameCallback(c62 cancelled, CoroutineScope scope, byte kind) {
        this.first = cancelled;
        this.second = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE.equals(((c62) this.first).a()) || !CoroutineScopeKt.isActive((CoroutineScope) this.second);
    }
}
