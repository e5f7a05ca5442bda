package unnamed;

/**
 * Stand-in for camera-pipe's Dagger component as CameraGraphImpl reads it: the component graphs
 * are built from (parent; a root component passes null and is its own) and the lazy sources of the current state and config snapshots.
 */
public class GraphComponent {
    public final Object parent;
    public final Object stateSource;
    public final Object configSource;

    public GraphComponent(Object parent, Object stateSource, Object configSource) {
        this.parent = parent != null ? parent : this;
        this.stateSource = stateSource;
        this.configSource = configSource;
    }
}
