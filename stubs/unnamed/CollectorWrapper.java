package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for a renamed flow operator's collector of the upstream flow (kind 4): each upstream
 * value goes through the step, with the operator's state, and the result is emitted downstream.
 */
public final class CollectorWrapper implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final FlowState state;
    public final FlowTransform transform;
    public final byte kind;

    public CollectorWrapper(FlowCollector<Object> downstream, FlowState state, FlowTransform transform, byte kind) {
        this.downstream = downstream;
        this.state = state;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(transform.apply(state, value), continuation);
    }
}
