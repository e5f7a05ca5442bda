package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in for a renamed class merging library helpers: t is kotlinx's Flow.first(predicate), L hands a result to its target. */
public final class h76 {
    private h76() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object t(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static void L(l91 result, no0 target) {
        target.accept(result);
    }
}
