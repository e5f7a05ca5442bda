package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for Compose's drag-and-drop source node: the scope of its coroutines and the values of its composition locals. */
public abstract class DragSourceNode {
    public abstract CoroutineScope coroutineScope();

    public abstract Object currentValueOf(Object local);

    /** Runs the node's drag-and-drop transfer block with target as its start scope; the outcome or the suspend marker. */
    public abstract Object startTransfer(DragTarget target, Object continuation);
}
