package unnamed;

/**
 * Holds the suspended state of owner.execute between suspension and resume.
 */
public final class ResumeContinuation3 extends ContinuationImpl2 {
    public SuspendingSource savedOwner;
    public Object result;
    public DeferredJob savedFrame;
    public int label;
    public final SuspendingSource owner;
    public Object savedState;

    public ResumeContinuation3(SuspendingSource source, ContinuationImpl2 completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before execute is called again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
