/*
 * Consumes TargetHandle values and binds each one to the stored target or unbinds it, depending on
 * the mode fixed at construction.
 */
package unnamed;

public final class TargetConsumer implements ValueConsumer {
    public final byte mode;
    public final Target target;

    public TargetConsumer(Target target, ConsumerOwner owner, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        byte mode = this.mode;
        Target target = this.target;
        // A value that is not a TargetHandle fails here with ClassCastException.
        TargetHandle handle = (TargetHandle) value;
        // Mode 0 binds, and every other mode unbinds.
        switch (mode) {
            case 0:
                handle.bindTo(target);
                return;
            default:
                handle.unbindFrom(target);
        }
    }
}
