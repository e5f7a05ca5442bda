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

    /** kotlinx's collectLatest(flow, action), callable with an explicit continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object z(kotlinx.coroutines.flow.Flow flow, Object action, Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest(flow, (Function2) action, continuation);
    }

    public static ImageVector delete;

    /** Material's Outlined.Delete icon, built on first use. */
    public static ImageVector Z() {
        if (delete == null) {
            delete = new ImageVectorBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return delete;
    }

    /** kotlinx's launch with Kotlin's default mask, under its renamed name: Coroutines.launch. */
    public static kotlinx.coroutines.Job o0(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        return Coroutines.launch(scope, context, start, block, mask);
    }
}
