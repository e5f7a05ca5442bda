package unnamed;

/**
 * Stand-in for the holder that EntryPredicate's kind 0 tests (a Media3 internal; the renamed copy
 * names it SelectionCursor, which here is another class): an item whose source may be skipped.
 */
public final class SelectionCursor2 {
    /** The source an item comes from; skipped ones are passed over. */
    public static final class Source {
        public boolean skipped;
    }

    public final Source source;

    public SelectionCursor2(Source source) {
        this.source = source;
    }
}
