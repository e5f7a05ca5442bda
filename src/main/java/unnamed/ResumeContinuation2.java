package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl2 {
    public Object result;
    public final SuspendSource owner;
    public int label;
    public ValueCollector collector;

    public ResumeContinuation2(SuspendSource owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label while keeping the lower bits, then re-enters owner.resume with
        // this object.
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
