package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes MiscHelpers.renderHeader with the arguments of its last run (the restart block). */
public final class HeaderRestart implements Function2<Object, Object, Object> {
    public final boolean selected;
    public final boolean enabled;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final int flags;

    public HeaderRestart(boolean selected, boolean enabled, Action primaryAction, Action secondaryAction, int flags) {
        this.selected = selected;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MiscHelpers.renderHeader(selected, enabled, primaryAction, secondaryAction, (ActionState) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
