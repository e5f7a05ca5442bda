package unnamed;

/** Stand-in for Compose runtime's MutableVector under the name the text context menu uses: a NodeVector that can also drop items. */
public final class GrowableList extends NodeVector {
    /** The cached List view (MutableVector.asMutableList), made on first use by its reader. */
    public GrowableListView listView;

    public GrowableList() {
        super(new Object[16]);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Removes the item at index, moving the later ones down; returns it. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
