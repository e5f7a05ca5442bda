package unnamed;

/** Stand-in for Compose's Saver: restore turns a saved value back into the original object. */
public final class SaverEntry {
    public final ActionHandler restore;

    public SaverEntry(ActionHandler restore) {
        this.restore = restore;
    }
}
