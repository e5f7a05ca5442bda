package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for Compose runtime's collectAsState producer (kind 5): with a MutableStateHolder as its
 * receiver, it collects the flow's state and sets each value into the holder. The context is kept
 * for the caller; collection runs in the effect's own context.
 */
public final class StateTracker implements Function2<Object, Object, Object> {
    public final CoroutineContext context;
    public final EditFlow flow;
    public final byte kind;

    public StateTracker(CoroutineContext context, EditFlow flow, Continuation<Object> completion, byte kind) {
        this.context = context;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        MutableStateHolder holder = (MutableStateHolder) receiver;
        FlowCollector<Object> collector = (value, continuation) -> {
            holder.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        return flow.state.collect(collector, (Continuation<Object>) completion);
    }
}
