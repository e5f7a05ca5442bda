package unnamed;

/** A text range packed in a long (start in the high 32 bits, end in the low 32 bits), boxed, and the helpers that read such ranges. */
public final class BitPacking {
    /** The packed empty range's start (0); callers read it only to load this class. */
    public static final int c = 0;
    /** The packed empty range's end (0); callers read it only to load this class. */
    public static final int MARKER = 0;
    /** The value a cancelled completer is signalled and completed with. */
    public static final Object CANCELLED = new Object();

    /** The packed range this instance boxes. */
    public final long packed;

    /** Boxes a packed range. */
    public BitPacking(long packed) {
        this.packed = packed;
    }

    /** The range's start (the high 32 bits). */
    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    /** The range's end (the low 32 bits). */
    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    /** The range's end (the low 32 bits). */
    public static int unpackEnd(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    /** Whether start equals end. */
    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    /** Whether the two packed ranges are the same. */
    public static boolean rangesEqual(long first, long second) {
        return first == second;
    }
}
