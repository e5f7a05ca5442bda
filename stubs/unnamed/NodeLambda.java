package unnamed;

/** Stand-in for the renamed pointer-input handler lambda (kind 4 of the first commit's merged one) over the node it belongs to. */
public final class NodeLambda {
    public final ModifierNode node;
    public final byte kind;

    public NodeLambda(ModifierNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }
}
