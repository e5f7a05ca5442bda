package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for kotlinx.coroutines' withContext on a fixed dispatcher as decompiled code calls it
 * (BackgroundRunners.io.run(block, continuation)): runs a suspend block there and returns its result
 * or the suspend marker.
 */
public final class BackgroundRunners {
    /** Runs blocks on Dispatchers.IO. */
    public static final BackgroundRunners io = new BackgroundRunners(Dispatchers.getIO());

    public final CoroutineContext context;

    public BackgroundRunners(CoroutineContext context) {
        this.context = context;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object run(Function2 block, Object continuation) {
        // The continuation is typed Object so that Kotlin callers can pass their own frame.
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }
}
