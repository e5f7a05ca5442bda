/*
 * Continuation that lets DensityContinuation.performFling resume after a suspension point. It
 * holds the resumed result, the step label and a Job across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Job state;
    public final DensityContinuation owner;

    public ResultContinuation(DensityContinuation densityContinuation, Continuation completion) {
        super(completion);
        this.owner = densityContinuation;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering performFling, which receives this object
        // in place of a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performFling(0L, null, this);
    }
}
