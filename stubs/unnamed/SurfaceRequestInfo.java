package unnamed;

import android.util.Size;

/**
 * Stand-in for CameraX's SurfaceRequest: a camera's request for a surface of a resolution, completed
 * through its completer; invalidate() marks it as no longer wanted.
 */
public final class SurfaceRequestInfo {
    public final Size resolution;
    public final FutureCompleter completer;
    public boolean invalidated;

    public SurfaceRequestInfo(Size resolution, FutureCompleter completer) {
        this.resolution = resolution;
        this.completer = completer;
    }

    public void invalidate() {
        invalidated = true;
    }
}
