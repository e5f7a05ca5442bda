package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for Guava's SequentialExecutor state (package-private in the library): the tasks
 * waiting to run one at a time, the worker state (1 idle, 2 queuing, 3 queued, 4 running) and how
 * many times a worker has started draining. The drain itself is TaskRunner kind 15.
 */
public final class SerialTaskQueue {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
