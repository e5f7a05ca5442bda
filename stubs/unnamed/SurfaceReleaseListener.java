package unnamed;

/** Stand-in for CameraX's PreviewView OnSurfaceNotInUseListener: told when a provided surface is no longer used. */
public interface SurfaceReleaseListener {
    void onSurfaceNotInUse();
}
