package unnamed;

import android.view.SurfaceHolder;

/**
 * Stand-in for a video surface's holder bookkeeping: the current holder and size, the runnable
 * posted to report readiness, and the listener told once the holder is ready at that size.
 */
public final class SurfaceHolderState {
    /** Told when the surface is ready. */
    public interface Listener {
        void onReady();
    }

    public final Listener listener;
    public SurfaceHolder holder;
    public Pair2 size;
    public Runnable pendingRunnable;

    public SurfaceHolderState(Listener listener) {
        this.listener = listener;
    }
}
