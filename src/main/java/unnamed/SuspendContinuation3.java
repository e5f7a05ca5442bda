/*
 * Carries the state of a suspended FlowOperation.run call, and resuming re-enters run with this
 * same object.
 */
package unnamed;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowOperation collector;
    public Object lastValue;
    public int labelState;
    public final FlowOperation chain;
    public kotlinx.coroutines.flow.Flow sourceFlow;

    public SuspendContinuation3(FlowOperation flowOperation, kotlin.coroutines.Continuation continuationImpl2) {
        super(continuationImpl2);
        this.chain = flowOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored and the sign bit of labelState is set before run is re-entered, so
        // run can tell a resumption from a first call.
        this.lastValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.chain.run(this);
    }
}
