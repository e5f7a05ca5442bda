package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for kotlinx's internal SafeCollector (renamed ScopedCollector): wraps the downstream
 * collector with the collecting coroutine's context; emissions go straight to the downstream, and
 * release() ends its use.
 */
public final class ScopedCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final CoroutineContext collectContext;
    public boolean released;

    public ScopedCollector(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }

    /** Ends the collector's use; later emissions are the caller's error, as in kotlinx. */
    public void release() {
        released = true;
    }
}
