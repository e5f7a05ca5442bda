package unnamed;

/** Stand-in for Media3's SurfaceInfo: an output surface and its size. */
public final class SurfaceDescriptor {
    public final android.view.Surface surface;
    public final int width;
    public final int height;

    public SurfaceDescriptor(android.view.Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
