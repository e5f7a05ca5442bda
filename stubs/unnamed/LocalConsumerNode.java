package unnamed;

/** Stand-in for Compose foundation's LegacyPlatformTextInputNode: the locals-reading node (a ModifierNode) that a text input service adapter serves. */
public interface LocalConsumerNode extends LocalConsumer {
}
