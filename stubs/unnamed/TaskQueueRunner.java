package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for a renamed library runner of queued tasks, one at a time: runNext starts the next
 * task unless one is running (SwitchRunnable kind 14 clears running when a task is done).
 */
public class TaskQueueRunner {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean running;

    public void runNext() {
        if (running) {
            return;
        }
        Runnable next = queue.poll();
        if (next == null) {
            return;
        }
        running = true;
        next.run();
    }
}
