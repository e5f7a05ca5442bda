package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's ImmutableList.Builder under its renamed name: elements in, in order, and a read-only list (BuiltItemList) out. */
public final class ItemListBuilder {
    private final List<Object> elements;

    public ItemListBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public ItemListBuilder add(Object element) {
        elements.add(java.util.Objects.requireNonNull(element));
        return this;
    }

    public ItemListBuilder addAll(Iterable<?> items) {
        for (Object item : items) {
            add(item);
        }
        return this;
    }

    public BuiltItemList build() {
        return new BuiltItemList(elements);
    }
}
