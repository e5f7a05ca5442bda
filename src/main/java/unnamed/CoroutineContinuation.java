package unnamed;

public final class CoroutineContinuation extends bv0 {
    public int stateBits;
    public Object result;
    public CallbackScope callbackScope;

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the top bit of stateBits, keeps the lower bits, then re-enters the call.
        this.stateBits |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, 0, 0, this);
    }

    public CoroutineContinuation(av0 continuation) {
        super(continuation);
    }
}
