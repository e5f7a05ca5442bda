package unnamed;

/** Stand-in for Compose text's TextFieldValue as MediaUtils reads it: the selection, packed as BitPacking packs a range (start high, end low). */
public final class TextSelection {
    public final long range;

    public TextSelection(long range) {
        this.range = range;
    }
}
