package unnamed;

import java.util.AbstractList;

/** Stand-in for Compose runtime's MutableVector.MutableVectorList: a live List view of a GrowableList (kind 0). */
public final class GrowableListView extends AbstractList<Object> {
    public final GrowableList vector;
    public final byte kind;

    public GrowableListView(GrowableList vector, byte kind) {
        this.vector = vector;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + vector.size);
        }
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }

    @Override
    public void add(int index, Object element) {
        // Unlike Compose's MutableVectorList, which inserts at any index, this stub only appends
        // and throws otherwise.
        if (index != vector.size) {
            throw new UnsupportedOperationException("only appending");
        }
        vector.add(element);
    }

    @Override
    public Object remove(int index) {
        return vector.removeAt(index);
    }
}
