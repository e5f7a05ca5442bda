package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a renamed library owner of one suspending task that is run to completion on the
 * calling thread (SwitchRunnable kind 16, through SuspendBlock kind 2).
 */
public final class BlockingTaskOwner {
    /** The task: called with the continuation; returns its result or the suspend marker. */
    public final Function1<Continuation<Object>, Object> task;

    public BlockingTaskOwner(Function1<Continuation<Object>, Object> task) {
        this.task = task;
    }
}
