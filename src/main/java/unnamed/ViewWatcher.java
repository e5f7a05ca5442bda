package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Watches a root view's size and its window insets (system bars and display cutout), and tells
 * the callback the safe area inside the root, as a Rect in the root's pixels, whenever it changes.
 * close() stops watching.
 */
public final class ViewWatcher implements View.OnLayoutChangeListener, View.OnApplyWindowInsetsListener {
    public final FrameLayout root;
    public final ActionHandler callback;
    public EdgeInsets safeInsets = EdgeInsets.NONE;
    public Rect lastBounds;
    public boolean closed;

    public ViewWatcher(FrameLayout root, ActionHandler callback) {
        this.root = root;
        this.callback = callback;
        root.addOnLayoutChangeListener(this);
        root.setOnApplyWindowInsetsListener(this);
        root.requestApplyInsets();
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Insets values = insets.getInsets(
                    WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
            safeInsets = new EdgeInsets(values.left, values.top, values.right, values.bottom);
        } else {
            safeInsets = new EdgeInsets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        applyInsets();
        return insets;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            applyInsets();
        }
    }

    /** Reports the safe area if the root is laid out and the area differs from the last one. */
    public void applyInsets() {
        int width = root.getWidth();
        int height = root.getHeight();
        if (closed || width <= 0 || height <= 0) {
            return;
        }
        EdgeInsets insets = safeInsets;
        Rect bounds = new Rect(insets.left, insets.top,
                Math.max(insets.left, width - insets.right), Math.max(insets.top, height - insets.bottom));
        if (bounds.equals(lastBounds)) {
            return;
        }
        lastBounds = bounds;
        callback.handle(bounds);
    }

    public void close() {
        closed = true;
        root.removeOnLayoutChangeListener(this);
        root.setOnApplyWindowInsetsListener(null);
    }
}
