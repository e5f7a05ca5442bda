package unnamed;

/** Stand-in for Compose's OffsetMapping as the cursor reads it: an offset of the original text to one of the shown text. */
public interface IndexMapper {
    int map(int offset);
}
