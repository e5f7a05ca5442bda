package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the coroutine that a text input session launches to serve stylus handwriting
 * requests; the stand-in input method manager receives none, so it ends at once.
 */
public final class SessionWatchTask implements Function2<Object, Object, Object> {
    public final SessionHolder holder;
    public final PointerHandler3 inputMethodManager;
    public final Continuation<?> completion;
    public final byte kind;

    public SessionWatchTask(SessionHolder holder, PointerHandler3 inputMethodManager, Continuation<?> completion, byte kind) {
        this.holder = holder;
        this.inputMethodManager = inputMethodManager;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
