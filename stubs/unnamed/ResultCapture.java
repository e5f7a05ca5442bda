package unnamed;

/** Stand-in for the renamed lambda (kind 3 of the first commit's merged one) that runs a block and keeps its result in a ValueRef. */
public final class ResultCapture implements Action {
    public final ValueRef ref;
    public final Action block;
    public final byte kind;

    public ResultCapture(ValueRef ref, Action block, byte kind) {
        this.ref = ref;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ref.value = block.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
