package unnamed;

/** Stand-in for the Compose layout a LazyLayoutAction reads: its layout data, also as seen from an anchor. */
public class LayoutPresenter {
    public LayoutData data = new LayoutData();

    public LayoutData buildData() {
        return data;
    }

    /** The layout data that positions relative to the anchor are read from. */
    public LayoutData openStream(AnchorNode anchor) {
        return data;
    }
}
