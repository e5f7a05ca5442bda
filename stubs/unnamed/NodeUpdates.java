package unnamed;

/** Stand-in for Compose UI's inlined composite-key-hash update of a layout node: the hash set through setter, then the node synced. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Sets keyHash on the composer's current node through setter, then runs Updaters.applyKeyHash (updater is the same composer). */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer updater) {
        Updaters.set(setter, composer, keyHash);
        Updaters.applyKeyHash(updater);
    }
}
