/*
 * Pairs a key with a value and an index; the index is narrowed to a short, so ints outside
 * -32768..32767 wrap around.
 */
package unnamed;

public final class PinnedEntry {
    public final PinnedKey key;
    public final short index;
    public final PinnedValue value;

    public PinnedEntry(PinnedKey pinnedKey, PinnedValue pinnedValue, int i) {
        this.key = pinnedKey;
        this.value = pinnedValue;
        this.index = (short) i;
    }
}
