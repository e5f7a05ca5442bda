package unnamed;

/** A node of the UI tree that holds state (StateHolder2 extends it); the members its other callers need are added as they come in. */
public abstract class StateNode {

    /** Whether the node is attached to the tree. */
    public boolean isReady;

    /** The node's state: the node itself (Compose's DelegatableNode.node). */
    public StateNode getState() {
        return this;
    }
}
