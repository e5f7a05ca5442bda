package unnamed;

/** Stand-in for Guava's SingletonImmutableSet: an immutable set of one element. */
public final class SingleElementSet extends MapSetView {
    private final Object element;

    public SingleElementSet(Object element) {
        this.element = java.util.Objects.requireNonNull(element);
    }

    @Override
    Object[] elements() {
        return new Object[]{element};
    }

    @Override
    public boolean contains(Object o) {
        return element.equals(o);
    }
}
