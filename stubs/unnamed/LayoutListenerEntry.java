package unnamed;

import android.app.Activity;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.window's WindowLayoutChangeCallbackWrapper (renamed): one listener of an
 * activity's window layout, the executor it is told on, and the last layout it was given.
 */
public final class LayoutListenerEntry {
    public final Activity activity;
    public final Executor executor;
    public final androidx.core.util.Consumer<WindowLayoutState> callback;
    public WindowLayoutState lastLayout;

    public LayoutListenerEntry(Activity activity, Executor executor, androidx.core.util.Consumer<WindowLayoutState> callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    /** Passes layout to the callback (on the caller's thread; the backend posts this to executor). */
    public void accept(WindowLayoutState layout) {
        this.lastLayout = layout;
        this.callback.accept(layout);
    }
}
