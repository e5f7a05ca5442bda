package unnamed;

/** Stand-in for Compose runtime's Updater: sets values on the node the composer is at. */
public final class ComposerUpdater {
    private ComposerUpdater() {}

    /** Sets value on the current node through setter. */
    public static void updateSlot(NodeUpdater setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** Updater.set: sets value on the current node through setter. */
    public static void set(NodeUpdater setter, Composer composer, Object value) {
        updateSlot(setter, composer, value);
    }

    /** The end of the composite-key update block: each composition inserts its nodes anew, so nothing is left to reconcile. */
    public static void finishCompositeKey(Composer composer) {
    }

    /** As finishCompositeKey, under the name the clip list uses. */
    public static void applyKeyHash(Composer composer) {
        finishCompositeKey(composer);
    }
}
