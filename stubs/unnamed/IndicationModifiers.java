/*
 * Takes no receiver modifier to chain onto, unlike Compose's extension.
 */
package unnamed;

/** Stand-in for Compose foundation's Modifier.indication. */
public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static ModifierChain indication(InteractionHandle interaction, IndicationSpec indication) {
        return new ModifierChain.Element("indication", interaction, indication);
    }
}
