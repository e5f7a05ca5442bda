package unnamed;

import android.view.Surface;

/** Stand-in for a library surface request paired with its surface. */
public final class SurfaceRequestTask {
    public final PendingSurface request;
    public final Surface surface;

    public SurfaceRequestTask(PendingSurface request, Surface surface) {
        this.request = request;
        this.surface = surface;
    }
}
