/*
 * Holds the resume state for a suspending call: on resume it stores the result, sets the sign bit
 * of stateBits, and re-enters SuspendCalls.call with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public CallbackScope callbackScope;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, 0, 0, this);
    }

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }
}
