package unnamed;

import com.brareto.social.NativePdfReaderActivity;

/**
 * The PDF reader's document viewport: the surface that shows the document, which load it shows
 * (loadToken; callbacks of older loads are ignored), whether that load is done, and the position to
 * apply once it is. Its listeners tell the reader when a load completes (onLoaded, with the page
 * count), when the page or scroll changes (onPageChanged), when a load fails (failureCallback, with
 * the load's token) and when the document is tapped (onTap). The surface shows the pages as a column
 * (ItemRowLayout), through which a position becomes the surface's pan offset and back.
 */
public final class PdfViewport {
    public final NativePdfReaderActivity activity;
    public final int themeColor;
    public final ActionHandler onLoaded;
    public final ActionHandler onPageChanged;
    public final PdfChromeCallback failureCallback;
    public final ActionHandler onTap;
    public final ReaderSurface surface;
    public long loadToken;
    public boolean loaded;
    public boolean closed;
    public PagePosition pendingPosition;

    public PdfViewport(NativePdfReaderActivity activity, int themeColor, ViewportListener onLoaded,
            ViewportListener onPageChanged, PdfChromeCallback failureCallback, ChromeListener onTap) {
        this.activity = activity;
        this.themeColor = themeColor;
        this.onLoaded = onLoaded;
        this.onPageChanged = onPageChanged;
        this.failureCallback = failureCallback;
        this.onTap = onTap;
        this.surface = new ReaderSurface(activity);
        // A position kept while the surface had no size is shown once it has one.
        surface.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (pendingPosition != null && loaded) {
                applyPosition(pendingPosition);
            }
        });
    }

    /** True while the viewport is open and the load with this token is the latest one. */
    public boolean isCurrent(long token) {
        return !closed && token == loadToken;
    }

    /**
     * Where the surface of this size stands in the document: its current page and zoom, and the point at its middle
     * as shares of that page's width and height (as ItemRowLayout.offsetFor places it); null before it is laid out.
     */
    public PagePosition currentPosition(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        ItemRowLayout column = surface.column();
        RowPlacement placed = (RowPlacement) ((java.util.List<?>) column.placements).get(surface.getCurrentPage());
        float zoom = surface.getZoom();
        float x = ((width / 2.0f - surface.getCurrentXOffset()) / zoom - (column.maxSize - placed.item.width) / 2.0f)
                / placed.item.width;
        float y = ((height / 2.0f - surface.getCurrentYOffset()) / zoom - placed.center) / placed.item.height;
        return new PagePosition(surface.getCurrentPage(), zoom, x, y);
    }

    /** Shows the position now if the document is loaded and the surface laid out, else keeps it for when it is. */
    public void applyPosition(PagePosition position) {
        if (!loaded || closed || surface.getWidth() <= 0 || surface.getHeight() <= 0) {
            pendingPosition = position;
            return;
        }
        pendingPosition = null;
        surface.zoomTo(position.zoom);
        PlacedOffset offset = surface.column().offsetFor(position, surface.getWidth(), surface.getHeight());
        surface.moveTo(offset.x, offset.y);
    }

    public void refresh() {
        surface.invalidate();
    }

    public void close() {
        closed = true;
        loaded = false;
        pendingPosition = null;
        surface.recycle();
    }
}
