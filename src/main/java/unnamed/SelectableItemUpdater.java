/*
 * Holds the arguments of one slider-row call so Compose can run that call again when its scope is
 * invalidated; invoke passes the stored values back unchanged, together with the composer it
 * receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.drawSelectableItem (a slider row) with the arguments it was called with (its restart block). */
public final class SelectableItemUpdater implements Function2 {
    public final SegmentRange range;
    public final float value;
    public final boolean enabled;
    public final ActionHandler onDragChange;
    public final ActionHandler onValueChange;
    public final int changed;

    public SelectableItemUpdater(SegmentRange range, float value, boolean enabled, ActionHandler onDragChange, ActionHandler onValueChange,
            int changed) {
        this.range = range;
        this.value = value;
        this.enabled = enabled;
        this.onDragChange = onDragChange;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is never read; changed | 1 sets bit 0 of the stored flags, which
        // Compose reads as a forced rerun, before updateChangedFlags adjusts them.
        MediaUtils.drawSelectableItem(range, value, enabled, onDragChange, onValueChange, (ActionState) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
