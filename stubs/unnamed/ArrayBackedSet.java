package unnamed;

/** Stand-in for Guava's RegularImmutableSet: an immutable set over an array of distinct elements; EMPTY has none. */
public final class ArrayBackedSet extends MapSetView {
    public static final ArrayBackedSet EMPTY = new ArrayBackedSet(new Object[0]);
    private final Object[] elements;

    ArrayBackedSet(Object[] elements) {
        this.elements = elements;
    }

    @Override
    Object[] elements() {
        return elements;
    }
}
