package unnamed;

/** Stand-in for Compose UI's drag-end traversal step: tells each node that the drag ended. */
public final class DragEndedAction implements DispatchUtil.Visitor {
    public final Object event;
    public final byte kind;

    public DragEndedAction(Object event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public TraversalResult run(DragAndDropNode node) {
        node.onEnded(event);
        return TraversalResult.ContinueTraversal;
    }
}
