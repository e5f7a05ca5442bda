package unnamed;

import java.util.ArrayList;

/** Stand-in for Guava's ImmutableList.Builder as the renamed copy builds it: elements in, an immutable list out. */
public final class ElementListBuilder {
    public final ArrayList<Object> elements = new ArrayList<>();

    public RegularImmutableList build() {
        return (RegularImmutableList) ImmutableList.copyOf(elements);
    }

    public ElementListBuilder() {
    }

    /** The capacity is only a hint. */
    public ElementListBuilder(int capacity) {
        elements.ensureCapacity(capacity);
    }

    /** Adds the element (add, under its renamed name). */
    public ElementListBuilder b(Object element) {
        elements.add(element);
        return this;
    }

    /** build, under its renamed name. */
    public RegularImmutableList g() {
        return build();
    }
}
