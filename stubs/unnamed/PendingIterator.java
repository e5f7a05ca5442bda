package unnamed;

import java.util.Iterator;

/** Stand-in for the ArraySet iterator over the interested drag-and-drop nodes. */
public final class PendingIterator implements Iterator<DragAndDropNode> {
    private final Iterator<DragAndDropNode> items;

    public PendingIterator(PendingDrags pending) {
        this.items = pending.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public DragAndDropNode next() {
        return items.next();
    }
}
