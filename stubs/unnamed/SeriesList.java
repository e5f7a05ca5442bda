package unnamed;

import java.util.AbstractList;

/** Stand-in for an immutable list of a builder's elements; INSTANCE is the empty one. */
public final class SeriesList extends AbstractList {
    public static final SeriesList INSTANCE = new SeriesList(new Object[0]);

    public final Object[] items;

    public SeriesList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
