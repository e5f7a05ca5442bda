package unnamed;

/** Stand-in for CameraPipe's CameraGraphId: a graph's name; COUNTER numbers the graphs made. */
public final class GraphId {
    public static final IdCounter COUNTER = new IdCounter();

    public final String name;

    public GraphId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
