package unnamed;

/** Stand-in for Compose runtime's Composer.Empty under the names the renamed code uses (the same object as Composer.EMPTY). */
public final class ComposerSentinels {
    public static final EmptySlot EMPTY = Key.EMPTY_SLOT;
    public static final EmptySlot empty = Key.EMPTY_SLOT;

    private ComposerSentinels() {
    }
}
