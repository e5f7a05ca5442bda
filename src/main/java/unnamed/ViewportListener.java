package unnamed;

import com.brareto.social.NativePdfReaderActivity;

import kotlin.Unit;

/**
 * The PDF reader's viewport events; kind picks which. Kind 0: the current load completed with the
 * given page count, so the reader becomes READY (and a page jump pending from before a
 * recreation is offered again). Kind 1: the page or scroll changed, so the stored position and
 * the chrome follow.
 */
public final class ViewportListener implements ActionHandler {
    public final NativePdfReaderActivity activity;
    public final byte kind;

    public ViewportListener(NativePdfReaderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        switch (kind) {
            case 0: {
                int pageCount = ((Number) arg).intValue();
                LruMemoryCache controller = activity.controller;
                if (!controller.matches(activity.loadToken)) {
                    return Unit.INSTANCE;
                }
                PdfReaderState state = (PdfReaderState) controller.entries;
                controller.entries = new PdfReaderState(state.position.clampPage(pageCount), pageCount, LoadState.READY);
                activity.updateChrome();
                if (activity.chromeVisible) {
                    activity.scheduleChromeHide();
                }
                if (activity.jumpPage != null) {
                    activity.showJumpDialog();
                }
                return Unit.INSTANCE;
            }
            case 1:
                activity.syncViewport();
                activity.updateChrome();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewportListener kind " + kind);
        }
    }
}
