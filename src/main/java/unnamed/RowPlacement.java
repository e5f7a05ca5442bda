package unnamed;

/** Where a page sits in the PDF reader's column: the page, its top (center) and the start of its slot with the spacing before it. */
public final class RowPlacement {
    public final RowItem item;
    public final float center;
    public final float start;

    public RowPlacement(RowItem item, float center, float start) {
        this.item = item;
        this.center = center;
        this.start = start;
    }
}
