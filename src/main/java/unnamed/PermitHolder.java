/*
 * Holds a single permit as an atomic flag for one of two owners, a WorkLoop (kind 0) or a
 * RefCountedScope (kind 1). tryAcquire sets the flag and release clears it. Only the call that
 * actually clears the flag runs the owner's follow-up and returns true, so a second release
 * returns false and does nothing.
 */
package unnamed;

public final class PermitHolder {
    public final byte kind;
    public final Object owner;
    public final AtomicFlag flag;

    public PermitHolder(WorkLoop workLoop) {
        this.kind = 0;
        workLoop.getClass();
        this.owner = workLoop;
        this.flag = CoroutineUtils2.atomicFlag(false);
    }

    public final boolean tryAcquire() {
        byte b2 = this.kind;
        AtomicFlag atomicFlag = this.flag;
        // Both kinds acquire the same way, by setting the flag.
        switch (b2) {
            case 0:
            default:
        }
        return atomicFlag.trySet();
    }

    public final boolean release() {
        byte b2 = this.kind;
        boolean z = true;
        switch (b2) {
            case 0:
                if (this.flag.tryClear()) {
                    ((WorkLoop) this.owner).finish(null);
                } else {
                    z = false;
                }
                return z;
            default:
                if (this.flag.tryClear()) {
                    RefCountedScope refCountedScope = (RefCountedScope) this.owner;
                    synchronized (refCountedScope.lock) {
                        int i = refCountedScope.refCount - 1;
                        refCountedScope.refCount = i;
                        // Releasing the last reference, for example refCount going from 1 to 0,
                        // launches a new job on the scope unless the scope is cancelled. The count
                        // changes under the scope's lock.
                        if (!refCountedScope.cancelled && i == 0) {
                            refCountedScope.job = Coroutines.launch((kotlinx.coroutines.CoroutineScope) refCountedScope.scope, null, null, new SuspendTask(refCountedScope, null, (byte) 26), 3);
                        }
                    }
                } else {
                    z = false;
                }
                return z;
        }
    }

    public PermitHolder(RefCountedScope refCountedScope) {
        this.kind = 1;
        this.owner = refCountedScope;
        this.flag = CoroutineUtils2.atomicFlag(false);
    }
}
