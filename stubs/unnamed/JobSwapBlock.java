package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the suspend block of a JobHolder's new job (MultiStepCoroutine kind 6): cancels the
 * job it replaces, then runs the holder's block.
 */
public final class JobSwapBlock implements Function2<Object, Object, Object> {
    public final Job previous;
    public final JobHolder holder;
    public final byte kind;

    public JobSwapBlock(Job previous, JobHolder holder, Object continuation, byte kind) {
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (previous != null) {
            previous.cancel(null);
        }
        return holder.block.invoke(scope, continuation);
    }
}
