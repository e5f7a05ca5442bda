/*
 * Continuation that carries a suspended Coroutines.handleRpcResponse call's progress, result and
 * owner between suspensions.
 */
package unnamed;

public final class CoroutineResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Object result;
    public TransformerHolder owner;

    public CoroutineResumeState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object completionValue) {
        this.result = completionValue;
        // OR-ing in the sign bit marks a resumption while keeping the state number in the lower
        // bits.
        this.state |= Integer.MIN_VALUE;
        return Coroutines.handleRpcResponse(null, null, this);
    }
}
