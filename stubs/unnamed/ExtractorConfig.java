package unnamed;

/**
 * Stand-in for Compose animation-core's TwoWayConverter: vectorFactory turns a value into a
 * FloatVector, invoker turns a FloatVector back into a value.
 */
public final class ExtractorConfig {
    public final ActionHandler vectorFactory;
    public final ActionHandler invoker;

    public ExtractorConfig(ActionHandler vectorFactory, ActionHandler invoker) {
        this.vectorFactory = vectorFactory;
        this.invoker = invoker;
    }

    /** TwoWayConverter.convertFromVector: the value of a vector (invoker). */
    public Object b(Object vector) {
        return invoker.invoke(vector);
    }
}
