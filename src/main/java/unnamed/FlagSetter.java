/*
 * Keeps one renderCursorHandle call's handle flag, direction, manager and change flags, so the
 * runtime can rerun that call with the composer it passes in.
 */
package unnamed;

/** The restart block of MediaUiUtils.renderCursorHandle: composes the handle again with the same arguments. */
public final class FlagSetter implements Lambda2 {
    public final boolean isStartHandle;
    public final HandleDirection direction;
    public final ModifierState manager;
    public final int changed;

    public FlagSetter(boolean isStartHandle, HandleDirection direction, ModifierState manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags are passed instead, with bit 0 set to force recomposition even when no
        // argument changed.
        MediaUiUtils.renderCursorHandle(isStartHandle, direction, manager, (ActionState) composer, CoroutineUtils2.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
