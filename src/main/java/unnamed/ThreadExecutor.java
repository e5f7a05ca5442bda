/*
 * An Executor whose type byte picks where a task runs: type 1 posts to the main handler, and every
 * other type runs the task at once on the calling thread. getInstance lazily creates one type-0
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public static volatile ThreadExecutor INSTANCE;
    public final byte type;

    public ThreadExecutor(byte b) {
        this.type = b;
    }

    public static ThreadExecutor getInstance() {
        // Fast path: once set, the volatile field is read without locking.
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (ThreadExecutor.class) {
            // The second check under the lock stops two racing callers from each creating an
            // instance.
            if (INSTANCE == null) {
                INSTANCE = new ThreadExecutor((byte) 0);
            }
        }
        return INSTANCE;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (type) {
            case 0:
                runnable.run();
                return;
            case 1:
                // Posting returns right away; the task runs later on the main thread, after any
                // messages already queued there.
                AppUtils.getMainHandler().post(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }

    /** The executor that runs each task on the caller's thread: the singleton. */
    public static ThreadExecutor directExecutor() {
        return getInstance();
    }
}
