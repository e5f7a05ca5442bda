package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's DragAndDropNode: one node of the drag-and-drop tree. A node takes part
 * in a drag once it has accepted the drag's start; the root routes location, drop, enter and exit
 * to the accepting node that the drag is over.
 */
public class DragAndDropNode {
    public final List<DragAndDropNode> children = new ArrayList<>();
    public long timestamp;
    /** Whether this node accepts drags at all. */
    public boolean acceptsDrops;
    /** Set while this node takes part in the current drag. */
    public boolean accepted;
    /** The accepting descendant the drag is over, if any. */
    public DragAndDropNode current;
    /** The last event delivered to this node. */
    public Object lastEvent;

    /** The drag started: this node takes part when it accepts drops. */
    public boolean onStarted(Object event) {
        lastEvent = event;
        accepted = acceptsDrops;
        return accepted;
    }

    /** The drag moved: the first accepting child takes over as the current node. */
    public void onDragLocation(Object event) {
        lastEvent = event;
        DragAndDropNode next = null;
        for (DragAndDropNode child : children) {
            if (child.accepted) {
                next = child;
                break;
            }
        }
        if (next != current) {
            if (current != null) {
                current.onDragExited();
            }
            if (next != null) {
                next.onDragEntered();
            }
            current = next;
        }
        if (current != null) {
            current.onDragLocation(event);
        }
    }

    /** The drop: handled by the current accepting child, or by this node when it accepted the drag. */
    public boolean onDrop() {
        if (current != null) {
            return current.onDrop();
        }
        return accepted;
    }

    public void onDragEntered() {
    }

    public void onDragExited() {
        if (current != null) {
            current.onDragExited();
            current = null;
        }
    }

    /** The drag ended: this node no longer takes part. */
    public void onEnded(Object event) {
        lastEvent = event;
        accepted = false;
        current = null;
    }

    /** Forgets the drag's state kept by this node. */
    public void reset() {
        current = null;
    }
}
