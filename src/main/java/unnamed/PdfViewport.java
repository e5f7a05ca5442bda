package unnamed;

import com.brareto.social.NativePdfReaderActivity;

/**
 * The PDF reader's document viewport: the surface that shows the document, which load it shows
 * (loadToken; callbacks of older loads are ignored), whether that load is done, and the position to
 * apply once it is. Its listeners tell the reader when a load completes (onLoaded, with the page
 * count), when the page or scroll changes (onPageChanged), when a load fails (failureCallback, with
 * the load's token) and when the document is tapped (onTap).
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
    }

    /** True while the viewport is open and the load with this token is the latest one. */
    public boolean isCurrent(long token) {
        return !closed && token == loadToken;
    }

    /** Where the surface of this size stands in the document; null before it is laid out. */
    public PagePosition currentPosition(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        return new PagePosition(surface.getCurrentPage(), surface.getZoom(), surface.getCenterX(),
                surface.getOffsetY());
    }

    /** Shows the position now if the document is loaded, else keeps it for when it is. */
    public void applyPosition(PagePosition position) {
        if (!loaded || closed) {
            pendingPosition = position;
            return;
        }
        pendingPosition = null;
        surface.show(position.page, position.zoom, position.x, position.y == null ? 0.0f : position.y);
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
