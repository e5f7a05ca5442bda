package unnamed;

/** Stand-in for the Guava ImmutableList of track candidates that the renamed track factory builds. */
public final class TrackList extends java.util.AbstractList<Object> {
    private final Object[] items;

    TrackList(java.util.List<Object> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
