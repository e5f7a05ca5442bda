package unnamed;

/** Stand-in for Compose Material3's selectable chip (a clickable surface around its content) and the cache of the timer icon. */
public final class Selectables {
    public static ImageVector durationIcon;

    private Selectables() {
    }

    /** The chip: a clickable node with the modifier, then its content. */
    public static void selectableChip(Action onClick, ModifierChain modifier, boolean enabled, Object shape, Object colors,
            ComposableContent content, Composer composer, int changed, int defaults) {
        composer.nodes.add(modifier.then(new ModifierChain.Element("clickable", enabled, onClick)));
        content.invoke(composer, 0);
    }

    /** Outlined.Timer, built on first use. */
    public static ImageVector durationIcon() {
        if (durationIcon == null) {
            durationIcon = new ImageVectorBuilder("Outlined.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return durationIcon;
    }
}
