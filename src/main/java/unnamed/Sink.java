package unnamed;

/** Where values are sent (a holder keeps one beside its Source); callers name only the type. */
public interface Sink extends Receiver {
    /** Hands the value (a listener event's listener) on. */
    void deliver(Object value);

    void onChange(ChangeEvent event);

    /** A sink receives by delivering. */
    @Override
    default void receive(Object listener) {
        deliver(listener);
    }
}
