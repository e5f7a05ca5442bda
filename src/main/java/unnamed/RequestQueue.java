package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The lock of the video editor's colour-preview cache (the colour panel's resources: frame reader,
 * cache map, this): MediaUtils3.loadWithCache holds it so preview requests run one at a time. It is
 * kotlinx's Mutex, unlocked at first.
 */
public final class RequestQueue implements Mutex {
    private final Mutex lock = MutexKt.Mutex(false);

    @Override
    public boolean isLocked() {
        return lock.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return lock.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        return lock.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return lock.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return lock.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        lock.unlock(owner);
    }
}
