package unnamed;

/** An event that carries a field's current value (PageStateLambda variant 2 sends one to an EventSink). */
public final class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
