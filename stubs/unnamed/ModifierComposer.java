package unnamed;

/** Stand-in for Compose UI's Modifier.composed: a modifier whose elements a factory makes at composition. */
public final class ModifierComposer {
    private ModifierComposer() {
    }

    public static ModifierChain composed(ModifierChain modifier, Object factory) {
        return modifier.then(new ModifierChain.Element("composed", factory));
    }
}
