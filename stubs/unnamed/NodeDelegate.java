package unnamed;

/** Stand-in for a Compose UI node delegate that a NodeWrapper joins to its host while the wrapper is attached. */
public class NodeDelegate {
    public Object host;

    /** Joins the delegate to the given host. */
    public void attachTo(Object host) {
        this.host = host;
    }
}
