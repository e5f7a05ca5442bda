package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import android.view.Surface;

import java.util.function.Consumer;

/**
 * Stand-in for Compose UI's ComposeScrollCaptureCallback: captures a scroll candidate's viewport of
 * the view (the stand-in doesn't scroll the content; each request draws the view's area as it is).
 */
public final class ScrollTargetCallback implements ScrollCaptureCallback {
    public final SemanticsEntry node;
    public final up2 viewport;
    public final ScopeHandle scope;
    public final unnamed.ScrollCaptureSession listener;
    public final ComposeOwnerView view;

    public ScrollTargetCallback(SemanticsEntry node, up2 viewport, ScopeHandle scope, unnamed.ScrollCaptureSession listener, ComposeOwnerView view) {
        this.node = node;
        this.viewport = viewport;
        this.scope = scope;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(CoroutineUtils2.toRect(viewport));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        Surface surface = session.getSurface();
        Canvas canvas = surface.lockHardwareCanvas();
        try {
            canvas.translate(-captureArea.left, -captureArea.top);
            view.draw(canvas);
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
        onComplete.accept(captureArea);
    }

    /**
     * Runs onReady at once and never touches the listener or the scroll position, whereas
     * Compose's callback first scrolls the content back and tells its listener that the session
     * ended.
     */
    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        onReady.run();
    }
}
