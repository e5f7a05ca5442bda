package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/** Stand-in for Compose UI's SuspendingPointerInputModifierNode: keeps its keys and handler and the pointer event being handled. */
public class PointerInputHandlerNode extends ModifierNode implements PointerHandlerNode {
    public Object key1;
    public Object key2;
    public Object[] keys;
    public NodeLambda handler;
    /** The latest event, or null after a cancel. */
    public PointerEvent currentEvent;
    public long boundsSize;

    public PointerInputHandlerNode(Object key1, Object key2, Object[] keys, NodeLambda handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public void measure(PointerEvent event, PointerEventPass pass, long bounds) {
        currentEvent = event;
        boundsSize = bounds;
    }

    @Override
    public void reset() {
        currentEvent = null;
    }
}
