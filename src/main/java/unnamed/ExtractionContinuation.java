/*
 * A coroutine continuation that, whenever it resumes, stores the result, sets the top bit of label
 * and calls awaitCancellation with itself. Because of this it suspends again on each resumption
 * and only finishes through cancellation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

public final class ExtractionContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspended call.
        label |= 0x80000000;
        DelayKt.awaitCancellation(this);
        // Returning COROUTINE_SUSPENDED tells the caller that no value is ready yet.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ExtractionContinuation(SuspendContinuation completion) {
        super(completion);
    }
}
