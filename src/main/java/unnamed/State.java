package unnamed;

/** The state StateHolder starts from: a value (a fresh sentinel object for the shared initial state). */
public final class State {
    public final Object value;

    public State(Object value) {
        this.value = value;
    }
}
