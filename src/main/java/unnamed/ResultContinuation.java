package unnamed;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public ContinuationState state;
    public final DensityContinuation owner;

    public ResultContinuation(DensityContinuation densityContinuation, Completion completion) {
        super(completion);
        this.owner = densityContinuation;
    }

    /**
     * Stores the resumed value and sets the sign bit of label. It then re-enters owner.execute
     * with this same object.
     */
    @Override // unnamed.Continuation3
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
