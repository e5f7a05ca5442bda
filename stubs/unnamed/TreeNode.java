package unnamed;

/** Stand-in for Compose UI's LayoutNode: a node of the layout tree, with its modifier chain and parent. */
public class TreeNode {
    public NodeList nodes;
    public TreeNode parent;

    public TreeNode getParent() {
        return parent;
    }
}
