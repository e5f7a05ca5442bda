package unnamed;

/** Stand-in for Compose UI's LayoutNode: a node of the layout tree, with its modifier chain and parent. */
public class TreeNode {
    public NodeList nodes;
    public TreeNode parent;
    /** The owner view the node is attached to, or null while detached. */
    public Object owner;

    public TreeNode getParent() {
        return parent;
    }
}
