/*
 * Collects non-null elements and builds an immutable set from them. No elements give the shared
 * empty set, one gives a single-element set, and more go through MapSetView.construct.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class ListBuilder extends ElementsBuilder {
    @Override
    public final ElementsBuilder add(Object obj) {
        addNonNull(obj);
        return this;
    }

    public final void addNonNull(Object obj) {
        // Null check, so a null element throws before anything is appended.
        obj.getClass();
        append(obj);
    }

    public final void addAll(Collection collection) {
        collection.getClass();
        appendAll(collection);
    }

    public final MapSetView build() {
        MapSetView result;
        int count = this.size;
        if (count != 0) {
            Object[] items = this.elements;
            if (count != 1) {
                result = MapSetView.construct(count, items);
                // size is synced to the built set's size, and forceCopy is set only after a
                // multi-element build.
                this.size = result.size();
                this.forceCopy = true;
            } else {
                Object element = items[0];
                Objects.requireNonNull(element);
                int flags = MapSetView.FLAGS;
                result = new SingleElementSet(element);
            }
        } else {
            int flags = MapSetView.FLAGS;
            result = ArrayBackedSet.EMPTY;
        }
        return result;
    }

    public ListBuilder(int capacity) {
        super(capacity);
    }
}
