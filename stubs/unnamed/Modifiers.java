package unnamed;

/** Stand-in for Compose UI's Modifier.testTag under a renamed class. */
public final class Modifiers {
    private Modifiers() {
    }

    /** The modifier followed by a test tag element (semantics testTag = tag). */
    public static ModifierChain testTag(ModifierChain modifier, String tag) {
        return modifier.then(new ModifierChain.Element("testTag", tag));
    }
}
