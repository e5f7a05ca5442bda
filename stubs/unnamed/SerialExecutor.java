package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for a renamed library serial executor: queued tasks run one at a time on the executor
 * (SwitchRunnable kind 23 runs the next and re-posts itself while any are left).
 */
public final class SerialExecutor {
    public final Executor executor;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean running = new AtomicBoolean(false);

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }
}
