package unnamed;

/** A list item's click callback; kind 14: the export settings chip's, which hands its item to the list's onSelect. */
public final class ItemClickCallback implements ClickCallback {
    public final ActionHandler onSelect;
    public final Object item;
    public final byte kind;

    public ItemClickCallback(ActionHandler onSelect, Object item, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
