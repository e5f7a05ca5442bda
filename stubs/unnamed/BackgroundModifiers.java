package unnamed;

/** Stand-in for Compose foundation's Modifier.background(color, shape). */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static ModifierChain background(ModifierChain modifier, long color, ClickHandler shape) {
        return modifier.then(new ModifierChain.Element("background", color, shape));
    }
}
