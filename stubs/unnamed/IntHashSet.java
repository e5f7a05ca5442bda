package unnamed;

/**
 * Stand-in for androidx.collection's MutableIntSet storage as its readers see it: elements in
 * slots, and metadata words of eight control bytes each, where a control byte below 0x80 marks an
 * occupied slot and 0x80 an empty one. The last word holds the sentinel (0xFF) after the slots.
 */
public final class IntHashSet {
    public int[] elements = new int[0];
    public long[] metadata = {0x80808080808080FFL};

    /** Holds the given ids, one occupied slot each. */
    public void setAll(int[] ids) {
        int slots = ids.length;
        elements = new int[Math.max(slots, 1)];
        metadata = new long[slots / 8 + 2];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        for (int i = 0; i < slots; i++) {
            elements[i] = ids[i];
            metadata[i >> 3] &= ~(0xFFL << ((i & 7) << 3));
        }
        // the sentinel control byte after the last slot
        metadata[slots >> 3] |= 0xFFL << ((slots & 7) << 3);
    }
}
