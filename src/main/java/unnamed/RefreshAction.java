package unnamed;

/** Reloads the colour previews of the open colour edit. */
public final class RefreshAction implements ColorEditAction {
    public static final RefreshAction INSTANCE = new RefreshAction();

    private RefreshAction() {
    }
}
