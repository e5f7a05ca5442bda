package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for atomicfu's AtomicRef as it compiles: a volatile reference changed through UPDATER. */
public final class AtomicRef {
    public static final AtomicReferenceFieldUpdater<AtomicRef, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AtomicRef.class, Object.class, "value");

    public volatile Object value;

    public AtomicRef(Object value) {
        this.value = value;
    }

    public boolean compareAndSet(Object expect, Object update) {
        return UPDATER.compareAndSet(this, expect, update);
    }
}
