package unnamed;

/** Stand-in for Compose's OffsetMapping: maps offsets of the shown (transformed) text back to the original text. */
public interface OffsetTranslator {
    int toOriginal(int offset);
}
