package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for Compose's drag-and-drop source node: the scope of its coroutines and the values of its composition locals. */
public abstract class DragSourceNode {
    public abstract CoroutineScope coroutineScope();

    public abstract Object currentValueOf(Object local);
}
