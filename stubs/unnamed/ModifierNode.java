package unnamed;

/** Stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain, with its kind bits. */
public class ModifierNode {
    public boolean attached;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
}
