package unnamed;

/** Stand-in for Compose UI's NodeChain: a layout node's modifier nodes from head to tail. */
public final class NodeList {
    public Object head;
    public Object tail;

    /** Whether a node of the given kind bits is in the chain (the head's aggregate child kinds). */
    public boolean has(int mask) {
        return head instanceof ModifierNode && (((ModifierNode) head).aggregateChildKindSet & mask) != 0;
    }
}
