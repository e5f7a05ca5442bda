package unnamed;

/** Stand-in for camera-pipe's CameraGraph: a graph built by a component for a config and its options (a ProjectConfig of kind 14). */
public final class GraphSession {
    public final GraphComponent parent;
    public final ProjectConfig config;

    public GraphSession(GraphComponent parent, ProjectConfig config) {
        this.parent = parent;
        this.config = config;
    }
}
