package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The video editor's undo and redo stacks of documents, the latest last. */
public final class EditHistory {
    public final List undo;
    public final List redo;

    public EditHistory(List undo, List redo) {
        undo.getClass();
        redo.getClass();
        this.undo = undo;
        this.redo = redo;
    }

    /** The history after an edit of document: it goes on top of the undo stack and the redo stack empties. */
    public final EditHistory push(Object document) {
        ArrayList next = new ArrayList(undo);
        next.add(document);
        return new EditHistory(next, new ArrayList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditHistory)) {
            return false;
        }
        EditHistory o = (EditHistory) obj;
        return undo.equals(o.undo) && redo.equals(o.redo);
    }

    @Override
    public final int hashCode() {
        return undo.hashCode() * 31 + redo.hashCode();
    }

    @Override
    public final String toString() {
        return "EditHistory(undo=" + undo + ", redo=" + redo + ")";
    }
}
