/*
 * Holds the ten arguments and the changed flags of one EditActions.drawActionRow call, so that
 * Compose can call the row again with the same values when it redraws it. The invoke method
 * ignores its second argument, passes its first as the composer (cast to ActionState) and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes EditActions.drawActionRow with the arguments it was called with (its restart block). */
public final class ActionRowUpdater implements Function2 {
    public final boolean enabled;
    public final boolean splitEnabled;
    public final boolean deleteEnabled;
    public final boolean locked;
    public final Action onBack;
    public final Action onSplit;
    public final Action onSpeed;
    public final Action onCopy;
    public final Action onReplace;
    public final Action onDelete;
    /**
     * The changed-flags bitmask of the original call; invoke sets its low bit before passing it
     * on.
     */
    public final int changed;

    public ActionRowUpdater(boolean enabled, boolean splitEnabled, boolean deleteEnabled, boolean locked, Action onBack, Action onSplit,
            Action onSpeed, Action onCopy, Action onReplace, Action onDelete, int changed) {
        this.enabled = enabled;
        this.splitEnabled = splitEnabled;
        this.deleteEnabled = deleteEnabled;
        this.locked = locked;
        this.onBack = onBack;
        this.onSplit = onSplit;
        this.onSpeed = onSpeed;
        this.onCopy = onCopy;
        this.onReplace = onReplace;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the low bit with changed | 1 makes the runtime treat this redraw as forced;
        // updateChangedFlags then adjusts the flags for the restart.
        EditActions.drawActionRow(enabled, splitEnabled, deleteEnabled, locked, onBack, onSplit, onSpeed, onCopy, onReplace, onDelete,
                (ActionState) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
