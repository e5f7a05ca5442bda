package unnamed;

/** Stand-in for the alignment lambdas Arrangement.spacedBy takes, by kind: 2 places the group at the start (offset 0). */
public final class LayoutLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public LayoutLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind != 2) {
            throw new UnsupportedOperationException("LayoutLambda kind " + kind);
        }
        return 0;
    }
}
