package unnamed;

/** Stand-in for the renamed camera-pipe holder of a use-case camera's current CameraGraph. */
public final class GraphRef {
    public volatile CameraGraph graph;
}
