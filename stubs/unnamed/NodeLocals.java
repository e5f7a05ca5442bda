package unnamed;

/** Stand-in for Compose UI's currentValueOf(CompositionLocal) on a modifier node. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object current(InputNode node, Object key) {
        return node.locals.get(key);
    }
}
