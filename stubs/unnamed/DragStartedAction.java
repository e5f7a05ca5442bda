package unnamed;

/** Stand-in for Compose UI's drag-start traversal step: offers the drag to a node and records whether any node accepted it. */
public final class DragStartedAction implements DispatchUtil.Visitor {
    public final Object event;
    public final DragAndDropNode root;
    public final CancelFlag accepted;

    public DragStartedAction(Object event, DragAndDropNode root, CancelFlag accepted) {
        this.event = event;
        this.root = root;
        this.accepted = accepted;
    }

    @Override
    public TraversalResult run(DragAndDropNode node) {
        if (node.onStarted(event)) {
            accepted.value = true;
        }
        return TraversalResult.ContinueTraversal;
    }
}
