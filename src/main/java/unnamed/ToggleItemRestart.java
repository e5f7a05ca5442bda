/*
 * Stores one ComposeHelpers.toggleItem call's arguments so the composer can run that call again
 * with the same swatch colour, selection, enabled flag and click action.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of ComposeHelpers.toggleItem: composes it again with the caller's arguments and flags, forced (bit 0). */
public final class ToggleItemRestart implements Function2<Object, Object, Object> {
    public final int value;
    public final boolean selected;
    public final boolean enabled;
    public final Action onClick;
    public final int changedFlags;

    public ToggleItemRestart(int value, boolean selected, boolean enabled, Action onClick, int changedFlags) {
        this.value = value;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; each rerun reuses the caller's stored flags with bit 0
        // set.
        ComposeHelpers.toggleItem(value, selected, enabled, onClick, (Composer) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
