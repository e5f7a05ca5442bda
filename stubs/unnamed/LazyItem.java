package unnamed;

/** Stand-in for Compose foundation's measured lazy-list item as sticky headers place it. */
public interface LazyItem {
    int getIndex();

    /** The placed offset of the placeable at index, packed as an IntOffset (x high, y low). */
    long getOffset(int index);

    /** The item's size, packed as an IntSize (width high, height low). */
    long getSize();

    void markNonScrollable();

    void position(int mainAxisOffset, int layoutWidth, int layoutHeight);
}
