package unnamed;

/** Stand-in for Guava's ImmutableList.Builder of track candidates. */
public final class TrackListBuilder {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public TrackListBuilder add(Object item) {
        items.add(java.util.Objects.requireNonNull(item));
        return this;
    }

    public TrackList build() {
        return new TrackList(items);
    }
}
