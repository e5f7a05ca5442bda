package unnamed;

/** A listener with no callbacks of its own (NoOpListener implements it); callers name only the type. */
public interface SimpleListener {
}
