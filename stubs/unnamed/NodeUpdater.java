package unnamed;

/** Stand-in for one of Compose UI's node setters: sets one value on the node being composed. */
public interface NodeUpdater {
    void apply(Object node, Object value);

    /** Updater.set: sets value on the node the composer is at through setter. */
    static void set(NodeUpdater setter, Composer composer, Object value) {
        ComposerUpdater.updateSlot(setter, composer, value);
    }

    /** Brings the node the composer is at up to date before the modifier is set: each composition inserts its nodes anew, so there is nothing to reconcile. */
    static void syncNode(Composer composer) {
    }
}
