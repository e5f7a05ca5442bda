package unnamed;

/** Stand-in for the renamed state that a connection effect (TaskDispatcher3 kind 0) connects: its scope, its start and end nodes and, once connected, the handle. */
public class MutableMap0 {
    public boolean enabled;
    public Scope scope;
    public Node startNode;
    public Node endNode;
    public ConnectionHandle holder;

    public boolean isEnabled() {
        return enabled;
    }
}
