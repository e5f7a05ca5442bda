package unnamed;

public final class SuspendContinuation2 extends bv0 {
    public Object result;
    public final ni0 outer;
    public ni0 savedOuter;
    public int label;
    public Object savedValue;

    public SuspendContinuation2(ni0 outer, av0 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so outer.i continues from saved state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.i(null, this);
    }
}
