package unnamed;

/** Stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain, with its kind bits. */
public class ModifierNode {
    public boolean attached;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    /** The coordinator the node is attached to, or null while detached. */
    public NodeCoordinator coordinator;
    /** The layout node whose modifier chain holds this node. */
    public ComposeNodeState layoutNode;
    /** The node itself, as Compose's DelegatableNode.node gives it. */
    public final ModifierNode node = this;

    /** Called when the node is attached to a layout node. */
    public void onAttach() {
    }

    /** Called when the node is detached from its layout node. */
    public void onDetach() {
    }
}
