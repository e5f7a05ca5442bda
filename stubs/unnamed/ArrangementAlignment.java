package unnamed;

/** Stand-in for the alignment lambdas Arrangement.spacedBy takes, under the name the music panel uses: the same kinds as LayoutLambda, which does the work. */
public final class ArrangementAlignment implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    private final LayoutLambda lambda;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
        this.lambda = new LayoutLambda(kind);
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return lambda.invoke(size, layoutDirection);
    }
}
