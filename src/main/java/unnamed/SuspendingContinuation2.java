/*
 * A continuation frame for one suspending call, holding its locals and state label across
 * suspension.
 */
package unnamed;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CancelFlag collector;
    public int labelBits;
    public Sample state;
    public TransformerHolder sink;
    public Object result;

    public SuspendingContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits, then re-enters execute with this frame as its
        // continuation and fixed null and 0L arguments.
        labelBits |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, 0L, this);
    }
}
