package unnamed;

/**
 * Where the PDF reader stands in a document: the page index (from 0), the zoom, the horizontal
 * position x (0 to 1, 0.5 centred) and the vertical position y within the page, or null for the
 * page's top. Compared by value.
 */
public final class PagePosition {
    public final int page;
    public final float zoom;
    public final float x;
    public final Float y;

    public PagePosition(int page, float zoom, float x, Float y) {
        this.page = page;
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }

    /** The same position with the page held to 0..pageCount - 1 (0 when there are no pages). */
    public final PagePosition clampPage(int pageCount) {
        int last = Math.max(pageCount - 1, 0);
        int clamped = Math.max(0, Math.min(page, last));
        return clamped == page ? this : new PagePosition(clamped, zoom, x, y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagePosition)) {
            return false;
        }
        PagePosition position = (PagePosition) other;
        return page == position.page && Float.compare(zoom, position.zoom) == 0
                && Float.compare(x, position.x) == 0 && Preconditions2.areEqual(y, position.y);
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(page);
        hash = hash * 31 + Float.hashCode(zoom);
        hash = hash * 31 + Float.hashCode(x);
        return hash * 31 + (y == null ? 0 : y.hashCode());
    }

    @Override
    public String toString() {
        return "PagePosition(page=" + page + ", zoom=" + zoom + ", x=" + x + ", y=" + y + ")";
    }
}
