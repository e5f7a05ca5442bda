package unnamed;

/** Stand-in for Compose's currentValueOf: the value of a composition local at a node. */
public final class Locals {
    private Locals() {
    }

    public static Object currentValueOf(DragSourceNode node, Object local) {
        return node.currentValueOf(local);
    }
}
