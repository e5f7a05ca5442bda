package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged completion handler; kind 19 (the only kind written so far) ends a thumbnail extraction
 * job: a job that ended by cancellation (also one cancelled before it started) reports cancelled
 * to the progress callback, once.
 */
public final class CompletionTask implements Function1<Throwable, Unit> {
    public final AtomicBoolean isCanceled;
    public final ProgressCallback progressCallback;
    public final byte kind;

    public CompletionTask(AtomicBoolean isCanceled, ProgressCallback progressCallback, byte kind) {
        this.isCanceled = isCanceled;
        this.progressCallback = progressCallback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause instanceof CancellationException && isCanceled.compareAndSet(false, true)) {
            progressCallback.onCancelled();
        }
        return Unit.INSTANCE;
    }
}
