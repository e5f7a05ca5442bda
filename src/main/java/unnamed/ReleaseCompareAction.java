package unnamed;

/** Stops comparing the colour edit with the original. */
public final class ReleaseCompareAction implements ColorEditAction {
    public static final ReleaseCompareAction INSTANCE = new ReleaseCompareAction();

    private ReleaseCompareAction() {
    }
}
