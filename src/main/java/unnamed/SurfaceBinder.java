package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Binds the video editor's preview surface: follows the surface of the holder it is registered
 * on, and keeps the work posted for it (pendingTask) so that both can be dropped when the player
 * view goes away (ActionDispatcher2 kind 22).
 */
public final class SurfaceBinder implements SurfaceHolder.Callback {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SurfaceHolder surfaceHolder;
    public Surface surface;
    public PendingRunnable pendingTask;

    /** Registers on holder and takes its surface if it has one already. */
    public void bind(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        holder.addCallback(this);
        Surface current = holder.getSurface();
        this.surface = current != null && current.isValid() ? current : null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.surface = holder.getSurface();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.surface = holder.getSurface();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.surface = null;
    }
}
