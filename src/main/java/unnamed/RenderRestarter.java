/*
 * Keeps renderList's arguments so the composer can run it again; invoke passes them back
 * unchanged, apart from the recomputed flags.
 */
package unnamed;

import java.util.List;

/** The restart block of MediaUiUtils.renderList: composes the list again with the same arguments. */
public final class RenderRestarter implements Lambda2 {
    public final String label;
    public final List<? extends Object> items;
    public final Object selected;
    public final ActionHandler onSelect;
    public final ActionHandler isDisabled;
    public final int changed;
    public final int defaults;

    public RenderRestarter(String label, List<? extends Object> items, Object selected, ActionHandler onSelect, ActionHandler isDisabled, int changed, int defaults) {
        this.label = label;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.isDisabled = isDisabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored changed value has its lowest bit set and goes through updateChangedFlags
        // before the call, while defaults passes as it was; the changed argument of invoke is not
        // used for this.
        MediaUiUtils.renderList(label, items, selected, onSelect, isDisabled, (ActionState) composer, CoroutineUtils2.updateChangedFlags(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
