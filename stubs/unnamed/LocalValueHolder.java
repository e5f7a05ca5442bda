package unnamed;

/** Stand-in for Compose runtime's ValueHolder: how a composition local's value is read from the local map. */
public interface LocalValueHolder {
    /** The value, read against the composition's local map. */
    Object provide(CompositionLocalMap map);
}
