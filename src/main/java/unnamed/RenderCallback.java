package unnamed;

/**
 * Completion of one document load (the one with this token): the viewport counts as loaded, the
 * position (one set meanwhile, else the one the load started with) is shown, and the reader is
 * told the page count. A completion of an older load is ignored.
 */
public final class RenderCallback implements PdfRenderView.OnLoadCompleteListener {
    public final PdfViewport viewport;
    public final long token;
    public final PagePosition position;

    public RenderCallback(PdfViewport viewport, long token, PagePosition position) {
        this.viewport = viewport;
        this.token = token;
        this.position = position;
    }

    @Override
    public void loadComplete(int pageCount) {
        if (!viewport.isCurrent(token)) {
            return;
        }
        viewport.loaded = true;
        PagePosition target = viewport.pendingPosition != null ? viewport.pendingPosition : position;
        viewport.applyPosition(target.clampPage(pageCount));
        viewport.onLoaded.handle(pageCount);
    }
}
