package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a library holder of an executor. */
public class ExecutorHolder {
    public Executor executor;
    /** The resource it keeps for its work (a Releasable). */
    public Object resource;
}
