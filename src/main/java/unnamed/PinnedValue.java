package unnamed;

/** The value of a PinnedEntry; callers name only the type. */
public interface PinnedValue {
}
