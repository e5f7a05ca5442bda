package unnamed;

/** Stand-in for Compose runtime's SnapshotMutableState: a ValueHolder whose value is read and set through getValue/setValue. */
public final class MutableValue extends ValueHolder {
    public MutableValue(Object value) {
        super(value);
    }
}
