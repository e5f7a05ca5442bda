package unnamed;

/** Stand-in for Compose runtime's Updater: sets values on the node the composer is at. */
public final class ComposerUpdater {
    private ComposerUpdater() {}

    /** Sets value on the current node through setter. */
    public static void updateSlot(NodeUpdater setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }
}
