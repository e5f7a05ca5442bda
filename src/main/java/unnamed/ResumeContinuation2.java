/*
 * Continuation for SuspendSource.resume: on resume it stores the result, sets the top bit of label
 * and calls resume again with itself; collector holds a flow collector for use across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public final SuspendSource owner;
    public int label;
    public FlowCollector collector;

    public ResumeContinuation2(SuspendSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
