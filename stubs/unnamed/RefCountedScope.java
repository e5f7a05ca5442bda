package unnamed;

/**
 * Stand-in for camera-pipe's reference-counted coroutine scope as its permits (PermitHolder kind 1)
 * use it: the count of permits held, under lock; when the last is released a job (SuspendTask
 * variant 26) ends the scope unless it was cancelled.
 */
public final class RefCountedScope {
    public final Object lock = new Object();
    public final Object scope;
    public int refCount;
    public boolean cancelled;
    public kotlinx.coroutines.Job job;

    public RefCountedScope(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
