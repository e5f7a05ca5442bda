package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * Stand-in for CameraX's SurfaceViewImplementation.SurfaceRequestCallback: holds the pending
 * surface request and completes it with the view's surface once that has the requested size.
 */
public final class SurfaceCallback {
    public final SurfaceViewHost host;
    public SurfaceRequestInfo request;
    public SurfaceReleaseListener releaseListener;
    public Size targetSize;
    /** The size of the view's current surface (from surfaceChanged), or null while there is none. */
    public Size currentSize;
    public boolean needsRetry;
    public boolean surfaceProvided;

    public SurfaceCallback(SurfaceViewHost host) {
        this.host = host;
    }

    /** Drops the pending request, if any, as not to be provided. */
    public void cancelPreviousRequest() {
        if (request != null) {
            request.invalidate();
            request = null;
        }
    }

    /** Gives the request the view's surface when it exists with the requested size; whether it did. */
    public boolean tryToComplete() {
        Surface surface = host.surfaceView.getHolder().getSurface();
        if (surfaceProvided || request == null || currentSize == null || !currentSize.equals(targetSize)
                || surface == null || !surface.isValid()) {
            return false;
        }
        surfaceProvided = true;
        request.completer.set(surface);
        return true;
    }
}
