package unnamed;

/** Stand-in for Compose Material3's IconButton under the name the music panel uses (Buttons.iconButton does the work). */
public final class IconButtons {
    private IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults); defaults bit 4 means enabled. */
    public static void iconButton(Callback0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableContent content, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Buttons.iconButton(onClick, (ModifierChain) modifier, isEnabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
