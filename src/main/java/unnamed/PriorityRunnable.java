/*
 * Runs the wrapped task after setting the current thread's scheduling priority: -16 for priority
 * byte 0 and -3 otherwise. On Android, lower values mean more favorable scheduling.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final byte priority;
    public final Runnable task;

    public PriorityRunnable(Runnable runnable, byte priority) {
        this.priority = priority;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                Process.setThreadPriority(-16);
                this.task.run();
                break;
            default:
                Process.setThreadPriority(-3);
                this.task.run();
                break;
        }
    }
}
