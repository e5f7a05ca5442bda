package unnamed;

/** Click of a style preview button (kind 21): sends the variant's PresetKey to the text panel's handler. */
public final class VariantClickAction implements Action {
    public final ActionHandler onSelect;
    public final StyleVariant variant;
    public final byte kind;

    public VariantClickAction(ActionHandler onSelect, StyleVariant variant, byte kind) {
        this.onSelect = onSelect;
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(new PresetKey(variant));
        return kotlin.Unit.INSTANCE;
    }
}
