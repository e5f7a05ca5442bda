package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a renamed library queue that hands task hosts to its executor. */
public class HostQueue {
    public final Executor executor;

    public HostQueue(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(TaskHost host) {
        executor.execute(host);
    }
}
