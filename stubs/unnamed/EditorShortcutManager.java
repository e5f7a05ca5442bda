package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a renamed library's receiver of batched events (EditGestureHandler kind 1): acknowledges AckEvents and runs FlushEvents in scope. */
public abstract class EditorShortcutManager {
    public CoroutineScope scope;

    public abstract void acknowledge(Object ackId);
}
