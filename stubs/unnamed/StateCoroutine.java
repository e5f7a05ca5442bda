package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the focusable node's coroutine (kind 9) that brings the focused node into view. */
public final class StateCoroutine implements Function2 {
    public final Object target;
    public final Continuation completion;
    public final byte kind;

    public StateCoroutine(Object target, Continuation completion, byte kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((StateHost) target).bringIntoView();
        return Unit.INSTANCE;
    }
}
