package unnamed;

import android.view.SurfaceView;

/** Stand-in for CameraX's SurfaceViewImplementation: a preview SurfaceView and the callback that serves its surface requests. */
public final class SurfaceViewHost {
    public final SurfaceView surfaceView;
    public final SurfaceCallback callback;

    public SurfaceViewHost(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.callback = new SurfaceCallback(this);
    }
}
