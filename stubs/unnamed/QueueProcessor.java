package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for a renamed library queue of tasks that drain runs in order (SwitchRunnable kind 20). */
public class QueueProcessor {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public static void drain(QueueProcessor processor) {
        Runnable task;
        while ((task = processor.queue.poll()) != null) {
            task.run();
        }
    }
}
