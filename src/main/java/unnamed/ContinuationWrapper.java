package unnamed;

public final class ContinuationWrapper extends ContinuationImpl2 {
    public TransformerHolder context;
    public Object result;
    public int label;
    public final SuspendOperation delegate;

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // The sign bit marks that the operation is being resumed.
        label |= Integer.MIN_VALUE;
        // The delegate re-enters with this object, so it can read result and label.
        return delegate.run(this);
    }

    public ContinuationWrapper(SuspendOperation delegate, ContinuationImpl2 completion) {
        super(completion);
        this.delegate = delegate;
    }
}
