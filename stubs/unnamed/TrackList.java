package unnamed;

/** Stand-in for the Guava ImmutableList of track candidates that the renamed track factory builds (an ItemList). */
public final class TrackList extends ItemList {
    TrackList(java.util.List<Object> items) {
        super(items);
    }
}
