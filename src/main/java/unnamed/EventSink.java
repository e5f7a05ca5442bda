package unnamed;

/** A receiver of events, as PageStateLambda's variant 2 holds one in a state and sends it the field's current value. */
public interface EventSink {
    void send(Object event);
}
