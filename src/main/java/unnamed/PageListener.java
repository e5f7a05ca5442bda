package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The listeners of one document load (the one with this token), passing its events to the
 * viewport: page changes and scrolls, taps, failures. Events of an older load are ignored.
 */
public final class PageListener implements PdfRenderView.OnDrawListener, PdfRenderView.OnPageChangeListener,
        PdfRenderView.OnPageScrollListener, PdfRenderView.OnErrorListener, PdfRenderView.OnRenderListener,
        PdfRenderView.OnTapListener {
    public final long token;
    public final PdfViewport viewport;

    public PageListener(long token, PdfViewport viewport) {
        this.token = token;
        this.viewport = viewport;
    }

    private boolean isLive() {
        return viewport.isCurrent(token) && viewport.loaded;
    }

    /** Drawing adds nothing over the page. */
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        if (isLive()) {
            viewport.onPageChanged.handle(page);
        }
    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {
        if (isLive()) {
            viewport.onPageChanged.handle(page);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (viewport.isCurrent(token)) {
            viewport.loaded = false;
            viewport.failureCallback.handle(token);
        }
    }

    /** A position set before the first render is shown now. */
    @Override
    public void onInitiallyRendered(int pageCount) {
        PagePosition pending = viewport.pendingPosition;
        if (isLive() && pending != null) {
            viewport.applyPosition(pending);
        }
    }

    @Override
    public boolean onTap(MotionEvent event) {
        return viewport.isCurrent(token) && Boolean.TRUE.equals(viewport.onTap.handle(event));
    }
}
