package unnamed;

/**
 * Pool backed by an {@link ObjectPool} that synchronizes all methods to be
 * thread safe.
 */
public final class SynchronizedPool extends androidx.core.util.Pools.SimplePool {

    public final Object mLock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        synchronized (mLock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object element) {
        // Null is rejected before taking the lock, so a bad release never holds up other callers.
        if (element == null) {
            throw new NullPointerException();
        }
        synchronized (mLock) {
            return super.release(element);
        }
    }
}
