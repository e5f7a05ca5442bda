package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the coroutine (kind 2) that carries out a FlushEvent. */
public final class FlushTask implements Function2 {
    public final FlushEvent event;
    public final Continuation completion;
    public final byte kind;

    public FlushTask(FlushEvent event, Continuation completion, byte kind) {
        this.event = event;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        event.signal();
        return Unit.INSTANCE;
    }
}
