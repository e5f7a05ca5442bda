package unnamed;

/** Stand-in for the Compose UI modifier node that NodeSpec makes and updates: it holds the element's nine values. */
public class Node extends ModifierNode {
    public NodeKind kind;
    public NodeParam primary;
    public NodeParam secondary;
    public NodeParam tertiary;
    public NodeConfig config;
    public NodeOptions options;
    public NodeMode mode;
    public Action action;
    public NodeListener listener;

    public Node(NodeKind kind, NodeParam primary, NodeParam secondary, NodeParam tertiary, NodeConfig config, NodeOptions options, NodeMode mode, Action action, NodeListener listener) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.config = config;
        this.options = options;
        this.mode = mode;
        this.action = action;
        this.listener = listener;
    }
}
