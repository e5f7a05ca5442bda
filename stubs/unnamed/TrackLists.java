package unnamed;

/** Stand-in for Guava's ImmutableList.builder() of track candidates. */
public final class TrackLists {
    private TrackLists() {
    }

    public static TrackListBuilder builder() {
        return new TrackListBuilder();
    }
}
