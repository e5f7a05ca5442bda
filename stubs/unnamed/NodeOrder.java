package unnamed;

import java.util.Comparator;

/** Stand-in for Compose UI's DepthSortedSet comparator: nodes by depth, then by identity. */
public final class NodeOrder {
    public static final Comparator<Object> DEPTH_COMPARATOR = (a, b) -> {
        int byDepth = Integer.compare(depthOf(a), depthOf(b));
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeOrder() {
    }

    private static int depthOf(Object node) {
        return node instanceof ComposeNodeState ? ((ComposeNodeState) node).depth : 0;
    }
}
