package unnamed;

/** A source of values that holders keep alongside their state (ReferenceHolder, PairHolder); callers name only the type. */
public interface Source {
}
