package unnamed;

/** Stand-in for Compose runtime's State from rememberUpdatedState: always the latest value given. */
public final class UpdatedState {
    public Object value;

    public UpdatedState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
