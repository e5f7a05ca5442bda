package unnamed;

/** Stand-in for Compose text's LineBreak companion: b is the default (Simple, packed as Compose packs it). */
public final class DefaultsHolder {
    public static final int b = 0x010101;

    private DefaultsHolder() {
    }
}
