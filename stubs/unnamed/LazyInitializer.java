package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the renamed lazy initializers of a LazyResolver: kind 0 its snapshot, kind 1 its cache's handler of each surface. */
public final class LazyInitializer implements Function0<Object> {
    public final LazyResolver owner;
    public final byte kind;

    public LazyInitializer(LazyResolver owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new Snapshot(owner.primaryHandle, owner.fallbackHandle, owner.scheduler);
        }
        return owner.cache.handlers;
    }
}
