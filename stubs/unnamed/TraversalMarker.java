package unnamed;

/** Stand-in for the marker argument that picks ActionDispatcher2's traversal constructor. */
public final class TraversalMarker {
    public static final TraversalMarker INSTANCE = new TraversalMarker();

    private TraversalMarker() {
    }
}
