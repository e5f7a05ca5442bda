package unnamed;

/** Stand-in for Compose runtime's RememberObserverHolder: a remembered value in a slot. */
public final class RememberedValue {
    public final Object value;

    public RememberedValue(Object value) {
        this.value = value;
    }
}
