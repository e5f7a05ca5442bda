package unnamed;

/** Stand-in for the layout data a LayoutPresenter builds: it turns a packed offset into an AnchorPosition. */
public class LayoutData {
    public AnchorPosition positionAt(long offset) {
        return new AnchorPosition(offset);
    }
}
