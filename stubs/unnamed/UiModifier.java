package unnamed;

/** Stand-in for Compose UI's Modifier interface under the name the music panel and ruler use; every ModifierChain is one. */
public interface UiModifier {
}
