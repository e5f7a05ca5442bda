/*
 * Stage that ignores its value and continuation and returns Unit.INSTANCE at once, so one shared
 * INSTANCE is enough.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NullResultHandler implements DataFlowStage {
    public static final NullResultHandler INSTANCE = new NullResultHandler();

    @Override
    public final Object apply(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
