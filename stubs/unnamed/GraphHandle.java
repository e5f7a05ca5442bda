package unnamed;

/** Stand-in for CameraPipe's CameraGraph: a graph built from a config under an id. */
public final class GraphHandle {
    public final GraphConfig config;
    public final GraphId id;

    public GraphHandle(GraphConfig config, GraphId id) {
        this.config = config;
        this.id = id;
    }
}
