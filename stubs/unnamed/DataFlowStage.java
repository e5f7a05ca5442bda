package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector (kotlinx FlowCollector) under its renamed name, whose emit is also called apply. */
public interface DataFlowStage extends FlowCollector {
    /** Takes one value; an implementation defines this or emit, and each runs the other. */
    default Object apply(Object value, Continuation continuation) {
        return emit(value, continuation);
    }

    /** FlowCollector's name for apply. */
    @Override
    default Object emit(Object value, Continuation continuation) {
        return apply(value, continuation);
    }
}
