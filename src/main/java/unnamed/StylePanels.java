package unnamed;

/** The text panel's font options: one chip per font, the layer's own font selected; picking one sends a NameChange. */
public final class StylePanels {
    private StylePanels() {
    }

    public static void fontOptions(ClipState overlay, boolean enabled, ActionHandler onSelect, Composer composer, int changed) {
        for (OverlayFont font : OverlayFont.values()) {
            Action onClick = () -> onSelect.invoke(new NameChange(font));
            ComposableContent label = (c, flags) -> {
                Dialog2.text(font.key, null, overlay.font == font ? Colors.accent : Colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, (Composer) c, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            };
            Selectables.selectableChip(onClick, EmptyModifier.INSTANCE, enabled, null, null, label, composer, 0, 24);
        }
    }
}
