package unnamed;

/** Stand-in for Compose Material3's TextButton: a clickable node holding its content. */
public final class Buttons {
    private Buttons() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults). */
    public static void textButton(Action onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            ComposableContent content, Composer composer, int changed, int defaults) {
        ModifierChain base = modifier != null ? modifier : ModifierRoot.ALIGN_SOURCE;
        // With its defaults bit (4) set, enabled takes its default, true.
        composer.nodes.add(base.then(new ModifierChain.Element("clickable", enabled || (defaults & 4) != 0, onClick)));
        composer.openLastNode();
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void iconButton(Action onClick, ModifierChain modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableContent content, Composer composer, int changed, int defaults) {
        ModifierChain base = modifier != null ? modifier : ModifierRoot.ALIGN_SOURCE;
        composer.nodes.add(base.then(new ModifierChain.Element("clickable", enabled, onClick)));
        composer.openLastNode();
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults). */
    public static void button(Action onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors, Object elevation,
            ComposableContent content, Composer composer, int changed, int defaults) {
        ModifierChain base = modifier != null ? modifier : ModifierRoot.ALIGN_SOURCE;
        composer.nodes.add(base.then(new ModifierChain.Element("clickable", enabled, onClick)));
        composer.openLastNode();
        content.invoke(composer, 0);
        composer.end(true);
    }
}
