package unnamed;

import android.os.StrictMode;

/**
 * Stand-in for the runnable that Glide's thread factory wraps around each task (a kind-byte merged
 * class; kind 4 is that wrapper): optionally forbids network access on the thread, then runs the task.
 */
public final class ThreadTask implements Runnable {
    public final byte kind;
    public final GlideThreadFactory factory;
    public final Runnable task;
    public final boolean preventNetworkOperations;

    public ThreadTask(byte kind, GlideThreadFactory factory, Runnable task, boolean preventNetworkOperations) {
        this.kind = kind;
        this.factory = factory;
        this.task = task;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public void run() {
        if (preventNetworkOperations) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        task.run();
    }
}
