package unnamed;

/** The clock an image layer's keyframes run on: its state, by which two clocks compare and hash. */
public final class KeyframeClock {
    public final Object state;

    public KeyframeClock(Object state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyframeClock && Preconditions2.areEqual(state, ((KeyframeClock) other).state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return "KeyframeClock(state=" + state + ")";
    }
}
