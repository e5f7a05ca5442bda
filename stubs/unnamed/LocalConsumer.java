package unnamed;

/** Stand-in for Compose UI's CompositionLocalConsumerModifierNode: a modifier node (a ModifierNode) that reads composition locals. */
public interface LocalConsumer {
}
