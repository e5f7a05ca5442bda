package unnamed;

/** The cursor handle's offset provider: where the start (isStart) or end handle of the field's selection is. */
public final class ItemHandlerB implements DragModifier {
    public final ModifierState manager;
    public final boolean isStart;

    public ItemHandlerB(ModifierState manager, boolean isStart) {
        this.manager = manager;
        this.isStart = isStart;
    }

    @Override
    public long provide() {
        return manager.handlePosition(isStart);
    }
}
