package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Constructor: the factory the composer's createNode calls for a new layout node. */
public final class UiNodes {
    public static final NodeFactory FACTORY = new NodeFactory((byte) 0);

    private UiNodes() {
    }
}
