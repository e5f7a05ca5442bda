package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * One step through the video editor's history, as the view model's applyHistory takes it:
 * (history, current document) to a HistoryResult, or null when there is nothing to step to.
 * kind 4 undoes (the latest undo entry comes back, the current document goes onto redo); kind 3 redoes.
 */
public final class HistoryStep implements Function2<Object, Object, Object> {
    public final byte kind;

    public HistoryStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object history, Object document) {
        EditHistory current = (EditHistory) history;
        boolean undo = kind == 4;
        List from = undo ? current.undo : current.redo;
        if (from.isEmpty()) {
            return null;
        }
        ArrayList remaining = new ArrayList(from);
        VideoEditDocument target = (VideoEditDocument) remaining.remove(remaining.size() - 1);
        ArrayList other = new ArrayList(undo ? current.redo : current.undo);
        other.add(document);
        EditHistory next = undo ? new EditHistory(remaining, other) : new EditHistory(other, remaining);
        return new HistoryResult(target, next);
    }
}
