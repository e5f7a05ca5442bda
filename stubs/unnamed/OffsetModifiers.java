package unnamed;

/** Stand-in for Compose foundation's Modifier.offset(x, y) in dp, on the empty modifier. */
public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static ModifierChain offset(float x, float y) {
        return EmptyModifier.INSTANCE.then(new ModifierChain.Element("offset", x, y));
    }
}
