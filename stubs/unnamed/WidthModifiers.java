package unnamed;

/** Stand-in for Compose foundation's Modifier.width on the empty modifier. */
public final class WidthModifiers {
    private WidthModifiers() {
    }

    public static ModifierChain width(float width) {
        return new ModifierChain.Element("width", width);
    }
}
