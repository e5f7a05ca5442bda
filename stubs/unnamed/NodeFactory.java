package unnamed;

/** Stand-in for the renamed merged lambda NodeElement3 gives its node as canDrag: kind 14 lets every pointer drag. */
public final class NodeFactory implements e62, kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    public NodeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object change) {
        return Boolean.TRUE;
    }

    /**
     * The same name also stands for Compose UI's LayoutNode constructor (ComposeUiNode.Constructor) that the
     * composer's createNode calls: a new layout node.
     */
    @Override
    public Object invoke() {
        return ComposeNodeState.constructor.invoke();
    }
}
