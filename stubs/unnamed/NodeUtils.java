package unnamed;

/** Stand-in for Compose UI's DelegatableNode helpers. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node the modifier node is attached to; a detached node throws. */
    public static ComposeNodeState requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
