package unnamed;

/** Stand-in for Compose runtime's Updater under the name the music panel and ruler use: sets values on the node the composer is at. */
public final class Updaters {
    private Updaters() {
    }

    /** Updater.set: sets value on the current node through setter. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposerUpdater.updateSlot(setter, composer, value);
    }

    /** What follows the composite key hash setter: brings the node up to date before its modifier is set (NodeUpdater.syncNode). */
    public static void applyKeyHash(Composer composer) {
        NodeUpdater.syncNode(composer);
    }
}
