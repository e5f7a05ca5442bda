package unnamed;

/** Stand-in for Compose Material3's FilterChip: emits the chip (its modifier with selected, enabled and onClick) and composes its label in it. */
public final class ChipViews {
    private ChipViews() {
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, defaults). */
    public static void filterChip(boolean selected, ClickCallback onClick, ComposableContent label, ModifierChain modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Composer composer, int changed, int defaults) {
        ModifierChain base = modifier != null ? modifier : LayoutScope.INSTANCE;
        composer.nodes.add(base.then(new ModifierChain.Element("filterChip", selected, enabled, onClick)));
        composer.openLastNode();
        label.invoke(composer, 0);
        composer.end(true);
    }
}
