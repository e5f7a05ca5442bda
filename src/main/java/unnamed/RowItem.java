package unnamed;

/** One page of the PDF reader's column: its width and height at zoom 1. */
public final class RowItem {
    public final float width;
    public final float height;

    public RowItem(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
