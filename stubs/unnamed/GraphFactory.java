package unnamed;

/** Stand-in for CameraPipe's graph factory: the camera pipe it creates graphs on. */
public final class GraphFactory {
    public final sb0 pipe;

    public GraphFactory(sb0 pipe) {
        this.pipe = pipe;
    }
}
