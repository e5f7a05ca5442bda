/*
 * Describes a Node by nine values: create builds a fresh Node from them and update copies them
 * onto an existing Node. equals and hashCode compare and hash those same values.
 */
package unnamed;

/**
 * create builds a Node and update updates an existing one. Both must carry the same nine
 * fields.
 */
final class NodeSpec extends SpecBase {
    public final NodeKind kind;
    public final NodeParam primary;
    public final NodeParam secondary;
    public final NodeParam tertiary;
    public final NodeConfig config;
    public final NodeOptions options;
    public final NodeMode mode;
    public final Action action;
    public final NodeListener listener;

    public NodeSpec(NodeKind kind, NodeParam primary, NodeParam secondary, NodeParam tertiary, NodeConfig config, NodeOptions options, NodeMode mode, Action action, NodeListener listener) {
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

    @Override
    public final ModifierNode create() {
        return new Node(this.kind, this.primary, this.secondary, this.tertiary, this.config, this.options, this.mode, this.action, this.listener);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeSpec)) {
            return false;
        }
        NodeSpec nodeSpec = (NodeSpec) obj;
        // kind, mode and action must be the same instances. The three params and the listener go
        // through Preconditions2.equal, and config and options use their own equals.
        if (nodeSpec.kind != this.kind || !Preconditions2.equal(nodeSpec.primary, this.primary) || !Preconditions2.equal(nodeSpec.secondary, this.secondary) || !Preconditions2.equal(nodeSpec.tertiary, this.tertiary) || !nodeSpec.config.equals(this.config) || !nodeSpec.options.equals(this.options) || nodeSpec.mode != this.mode || nodeSpec.action != this.action || !Preconditions2.equal(nodeSpec.listener, this.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode baseSink) {
        Node node = (Node) baseSink;
        // Assigns every field, including unchanged ones; the argument is cast to Node, so any
        // other node type fails here.
        node.kind = this.kind;
        node.primary = this.primary;
        node.secondary = this.secondary;
        node.tertiary = this.tertiary;
        node.config = this.config;
        node.options = this.options;
        node.mode = this.mode;
        node.action = this.action;
        node.listener = this.listener;
    }

    @Override
    public final int hashCode() {
        int i2;
        int i3;
        int i4;
        int hashCode = this.kind.hashCode();
        NodeParam primaryParam = this.primary;
        // A null param contributes 0 to the hash.
        if (primaryParam != null) {
            i2 = primaryParam.hashCode();
        } else {
            i2 = 0;
        }
        int i6 = ((hashCode * 31) + i2) * 31;
        NodeParam secondaryParam = this.secondary;
        if (secondaryParam != null) {
            i3 = secondaryParam.hashCode();
        } else {
            i3 = 0;
        }
        int i7 = (i6 + i3) * 31;
        NodeParam tertiaryParam = this.tertiary;
        if (tertiaryParam != null) {
            i4 = tertiaryParam.hashCode();
        } else {
            i4 = 0;
        }
        // config and options are hashed through their value field. The fold multiplies by 31
        // between terms, in the order kind, the three params, config, options and action; listener
        // is then multiplied by 31 and mode is added last.
        int hashCode2 = (((this.options.value.hashCode() + ((this.config.value.hashCode() + ((i7 + i4) * 31)) * 31)) * 31) + this.action.hashCode()) * 31;
        return this.mode.hashCode() + (this.listener.hashCode() * 31 + hashCode2);
    }
}
