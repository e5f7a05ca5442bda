package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's TextureViewImplementation: the pending surface request and its release
 * future, and the listener told once the previous surface is no longer used.
 */
public final class TextureViewRenderer {
    public SurfaceReleaseListener releaseListener;
    public SurfaceRequestInfo pendingCompleter;
    public ListenableFuture pendingFuture;
}
