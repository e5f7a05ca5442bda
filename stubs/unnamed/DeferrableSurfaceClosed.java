package unnamed;

/** Stand-in for CameraX's DeferrableSurface.SurfaceClosedException: a surface was used after it was closed. */
public class DeferrableSurfaceClosed extends Exception {
    public final ResolutionConfig surface;

    public DeferrableSurfaceClosed(String message, ResolutionConfig surface) {
        super(message);
        this.surface = surface;
    }
}
