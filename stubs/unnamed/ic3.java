package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Stand-in for kotlinx's withContext under its renamed name (ic3.x0), callable with an explicit continuation. */
public final class ic3 {
    private ic3() {
    }

    /** Runs block in context and returns its result, or the suspend marker while it runs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object x0(CoroutineContext context, Function2 block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }

    /** Guava's checkState(expression, message). */
    public static void w(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
