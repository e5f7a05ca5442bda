package unnamed;

public final class CoroutineResumeState extends ContinuationImpl2 {
    public int state;
    public Object result;
    public TransformerHolder owner;

    public CoroutineResumeState(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeWith(Object completionValue) {
        this.result = completionValue;
        // The result is stored before the sign bit of state is set. The lower state bits are kept
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return Coroutines.handleRpcResponse(null, null, this);
    }
}
