package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for a renamed merged library flow (a8); kind 2: the values of an i8 owner's state, current one first. */
public final class a8 implements Flow<Object> {
    public final i8 owner;
    public final int kind;

    public a8(i8 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return owner.a.collect(collector, continuation);
    }
}
