package unnamed;

/**
 * Stand-in for CameraPipe (renamed sb0) as its graph factory uses it: c is the lock graph
 * creation takes, d is set once the pipe is shut down, and c(config, id) creates a graph.
 */
public final class sb0 {
    public final Object c = new Object();
    public boolean d;

    /** Creates a graph for config under id. */
    public GraphHandle c(GraphConfig config, GraphId id) {
        return new GraphHandle(config, id);
    }
}
