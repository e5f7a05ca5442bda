package unnamed;

/** Stand-in for Compose UI's traverseDescendants: visits a node's descendants, depth first. */
public final class DispatchUtil {
    private DispatchUtil() {
    }

    /** Something run on each visited node, which says how the traversal goes on. */
    public interface Visitor {
        TraversalResult run(DragAndDropNode node);
    }

    /** Visits root's descendants (not root itself) until a visitor cancels. */
    public static void dispatch(DragAndDropNode root, Visitor visitor) {
        visit(root, visitor);
    }

    private static boolean visit(DragAndDropNode node, Visitor visitor) {
        for (DragAndDropNode child : node.children) {
            TraversalResult result = visitor.run(child);
            if (result == TraversalResult.CancelTraversal) {
                return false;
            }
            if (result == TraversalResult.ContinueTraversal && !visit(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
