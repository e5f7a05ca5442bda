package unnamed;

/** Stand-in for camera-pipe's CameraStateAdapter: the current graph and camera state under a lock, and the last error posted. */
public class GraphHolder {
    public final Object lock = new Object();
    public CameraGraph graph;
    public GraphState state = GraphState.CLOSED;
    public Throwable error;

    /** Posts a camera state (and its error, if any). */
    public void updateState(GraphState state, Throwable error) {
        synchronized (lock) {
            this.state = state;
            this.error = error;
        }
    }
}
