package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for a renamed flow collector (nc, kind 8): each value collected is handed to the target's accept. */
public final class nc implements FlowCollector<Object> {
    public final ns6 target;
    public final int kind;

    public nc(ns6 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        target.accept(value);
        return kotlin.Unit.INSTANCE;
    }
}
