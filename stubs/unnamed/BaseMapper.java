package unnamed;

/**
 * Stand-in for Kotlin's Lambda of one argument under the name the renamed code uses: invoke runs
 * the body, which the renamed code calls onOutputFormat.
 */
public abstract class BaseMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public BaseMapper(int arity) {
        super(arity);
    }

    public abstract Object onOutputFormat(Object input);

    @Override
    public Object invoke(Object input) {
        return onOutputFormat(input);
    }
}
