package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Stand-in for Guava's ImmutableList under its renamed name: a read-only copy of the elements it was made from. */
public class ItemList extends AbstractList<Object> {
    /** ImmutableList's shared empty iterator. */
    public static final ItemIterator emptyIterator = new ItemIterator(Collections.emptyList(), 0);

    private final List<Object> elements;

    public ItemList(Collection<?> elements) {
        this.elements = Collections.unmodifiableList(new ArrayList<>(elements));
    }

    /** ImmutableList.of(elements...). */
    public static ItemList of(Object... elements) {
        return new ItemList(Arrays.asList(elements));
    }

    /** ImmutableList.copyOf(elements): elements itself when it is already an ItemList. */
    public static ItemList copyOf(Collection<?> elements) {
        return elements instanceof ItemList ? (ItemList) elements : new ItemList(elements);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
