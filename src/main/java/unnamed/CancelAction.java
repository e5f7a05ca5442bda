package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * A merged cancel action; kind 7 (the only kind written so far) cancels a thumbnail extraction's
 * job unless the extraction is already done, and marks it done so that it reports nothing more.
 */
public final class CancelAction implements Function0<Unit> {
    public final AtomicBoolean isDone;
    public final Job job;
    public final byte kind;

    public CancelAction(AtomicBoolean isDone, Job job, byte kind) {
        this.isDone = isDone;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (isDone.compareAndSet(false, true)) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
