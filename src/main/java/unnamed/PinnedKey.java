package unnamed;

/** The key of a PinnedEntry; callers name only the type. */
public interface PinnedKey {
}
