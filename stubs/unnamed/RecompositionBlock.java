/*
 * Runs the handler's loop with the stored frame clock; kind and completion go unread.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the recomposer's merged suspend lambdas; kind 22 runs the work loop in the runner's scope. */
public final class RecompositionBlock implements Function2<Object, Object, Object> {
    public final RecompositionHandler handler;
    public final MonotonicFrameClock frameClock;
    public final Continuation<?> completion;
    public final byte kind;

    public RecompositionBlock(RecompositionHandler handler, MonotonicFrameClock frameClock, Continuation<?> completion, byte kind) {
        this.handler = handler;
        this.frameClock = frameClock;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return handler.run(scope, frameClock, (Continuation<?>) continuation);
    }
}
