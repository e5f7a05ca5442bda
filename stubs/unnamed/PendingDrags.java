package unnamed;

import java.util.ArrayList;

/** Stand-in for the ArraySet of drag-and-drop nodes interested in the current drag. */
public final class PendingDrags extends ArrayList<DragAndDropNode> {
    public PendingDrags(int capacity) {
        super(capacity);
    }
}
