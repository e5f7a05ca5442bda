package unnamed;

/**
 * The text panel's style presets: one chip per StyleVariant; picking one sends a PresetKey.
 * (VisibilityHelper.drawFontPreviews, still excluded, is the same picker.)
 */
public final class StylePickers {
    private StylePickers() {
    }

    public static void picker(ClipState overlay, boolean enabled, ActionHandler onSelect, Composer composer, int changed) {
        for (StyleVariant variant : StyleVariant.values()) {
            Action onClick = () -> onSelect.invoke(new PresetKey(variant));
            String name = variant == StyleVariant.TITLE ? "标题" : variant == StyleVariant.BACKGROUND ? "背景" : "描边";
            ComposableContent label = (c, flags) -> {
                Dialog2.text(name, null, Colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) c, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            };
            Selectables.selectableChip(onClick, EmptyModifier.INSTANCE, enabled, null, null, label, composer, 0, 24);
        }
    }
}
