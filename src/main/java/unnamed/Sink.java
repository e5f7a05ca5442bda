package unnamed;

/** Where values are sent (a holder keeps one beside its Source); callers name only the type. */
public interface Sink {
}
