package unnamed;

/** Helpers for text ranges packed in a long (start high, end low), as BitPacking reads them. */
public final class TextRanges {
    /** The empty range at 0 (start 0, end 0); callers read it only to load the class. */
    public static final int empty = 0;

    private TextRanges() {
    }

    /** Whether the two packed ranges are the same, as BitPacking.rangesEqual. */
    public static boolean equal(long first, long second) {
        return BitPacking.rangesEqual(first, second);
    }

    /** Compose's TextRange(start, end) packed (start high, end low). */
    public static long create(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
