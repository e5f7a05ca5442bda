package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for atomicfu's AtomicBoolean as PermitHolder uses it: set or clear only when it wasn't already. */
public final class AtomicFlag {
    private final AtomicBoolean value;

    public AtomicFlag(boolean initial) {
        this.value = new AtomicBoolean(initial);
    }

    /** Sets the flag; true only for the caller that changed it. */
    public boolean trySet() {
        return value.compareAndSet(false, true);
    }

    /** Clears the flag; true only for the caller that changed it. */
    public boolean tryClear() {
        return value.compareAndSet(true, false);
    }
}
