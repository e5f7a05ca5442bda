package unnamed;

/** Stand-in for Compose UI's NodeChain: a layout node's modifier nodes from head to tail. */
public final class NodeList {
    public Object head;
    public Object tail;
}
