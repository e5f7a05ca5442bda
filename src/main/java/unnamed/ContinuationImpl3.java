/*
 * Continuation that stores the value it is resumed with and re-enters SuspendingTask.resume,
 * holding the fields that the suspending method keeps across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public SuspendingTask context;
    public PendingState completion;
    public boolean started;
    public Object result;
    public int label;
    public final SuspendingTask outerInstance;

    public ContinuationImpl3(SuspendingTask outerInstance, Continuation completion) {
        super(completion);
        this.outerInstance = outerInstance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        int signBit = Integer.MIN_VALUE;
        // OR-ing in the sign bit leaves the saved state number in the low bits unchanged, so
        // resume can still read it.
        this.label = this.label | signBit;
        return this.outerInstance.resume(false, this);
    }
}
