package unnamed;

/** Stand-in for Compose foundation's LegacyPlatformTextInputServiceAdapter as read here: the input node it is attached to, or null. */
public final class TextInputHolder {
    public InputNode node;
}
