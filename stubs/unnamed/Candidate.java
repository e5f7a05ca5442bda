package unnamed;

/** Stand-in for a camera-pipe candidate choice: its range entry, with the index chosen (-1 for none). */
public final class Candidate {
    public final Entry range;

    public Candidate(Entry range) {
        this.range = range;
    }

    /** A chosen index. */
    public static final class Entry {
        public final int index;

        public Entry(int index) {
            this.index = index;
        }
    }
}
