package unnamed;

/** The entries a SelectionCursor walks through; callers name only the type. */
public interface EntryCollection {
}
