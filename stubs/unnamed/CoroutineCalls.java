package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Stand-in for kotlinx.coroutines' withContext as a suspend call's frame calls it (continuation last). */
public final class CoroutineCalls {
    private CoroutineCalls() {
    }

    /** Runs block in context and returns its result, or the suspend marker (withContext). */
    public static Object runIn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
