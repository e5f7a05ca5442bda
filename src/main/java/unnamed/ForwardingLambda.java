package unnamed;

/**
 * Merged one-argument lambdas that pass their argument on to the wrapped function: kind 5 the
 * animation loop's frame callback, kinds 9 and 10 the text panel's style and font pickers forwarding
 * to the panel's event handler.
 */
public final class ForwardingLambda implements ActionHandler {
    public final ActionHandler target;
    public final byte kind;

    public ForwardingLambda(ActionHandler target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return target.invoke(arg);
    }
}
