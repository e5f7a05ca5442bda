package unnamed;

/** Stand-in for kotlinx.coroutines' LockFreeLinkedListNode as the renamed code extends it: a node that knows whether it was removed. */
public abstract class NodeChain {
    /** This node, as its own type. */
    public abstract NodeChain self();

    public abstract boolean isRemoved();
}
