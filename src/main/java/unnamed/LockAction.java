package unnamed;

/** Switches the open colour edit to the default (unedited) settings, or back. */
public final class LockAction implements ColorEditAction {
    public final boolean locked;

    public LockAction(boolean locked) {
        this.locked = locked;
    }
}
