package unnamed;

/** Stand-in for the renamed merged lambda NodeElement3 gives its node as canDrag: kind 14 lets every pointer drag. */
public final class NodeFactory implements e62 {
    public final byte kind;

    public NodeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object change) {
        return Boolean.TRUE;
    }
}
