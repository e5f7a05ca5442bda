package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public LoaderCursor cursor;
    public Object result;
    public int label;
    public final AudioMediaLoader owner;

    public SuspendContinuation(AudioMediaLoader audioMediaLoader, Continuation3 continuation) {
        super(continuation);
        this.owner = audioMediaLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.extractFrameBitmap(null, null, 0, 0, this);
    }
}
