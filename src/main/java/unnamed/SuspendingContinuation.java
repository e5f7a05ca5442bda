/*
 * Continuation frame for DensityContinuation.fling: invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls fling again with this frame, so fling can continue from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DensityContinuation owner;

    public SuspendingContinuation(DensityContinuation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fling(0L, null, this);
    }
}
