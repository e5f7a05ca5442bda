package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspending call of ni0.i, with result, label and slots for values saved
 * across suspension. On resume, invokeSuspend records the result and sets the sign bit of label.
 * It then calls outer.i again with this object.
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public final ni0 outer;
    public ni0 savedOuter;
    public int label;
    public Object savedValue;

    public SuspendContinuation2(ni0 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.i(null, this);
    }
}
