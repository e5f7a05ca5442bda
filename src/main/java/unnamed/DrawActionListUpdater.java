/*
 * Keeps one drawActionList call's list and changed flags so that the composition can rerun the
 * call with the same arguments.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes EditActions.drawActionList with the list it was called with (its restart block). */
public final class DrawActionListUpdater implements Function2 {
    public final List list;
    public final int changed;

    public DrawActionListUpdater(List list, int changed) {
        this.list = list;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // force is unused; the saved flags, lowest bit set, pass through updateChangedFlags first.
        EditActions.drawActionList(list, (ActionState) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
