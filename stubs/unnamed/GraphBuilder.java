package unnamed;

/** Stand-in for camera-pipe's graph component builder: graph lazily makes the camera graph for the config. */
public final class GraphBuilder {
    public final LazyValue graph;

    public GraphBuilder(GraphComponent parent, ProjectConfig config) {
        this.graph = new LazyValue(() -> new GraphSession(parent, config));
    }
}
