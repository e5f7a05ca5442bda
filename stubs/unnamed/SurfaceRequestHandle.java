package unnamed;

/** Stand-in for a CameraX surface request as its callbacks see it: the provider, and whether it is enabled. */
public class SurfaceRequestHandle {
    public Provider provider;

    /** Whether the provider can take YUV. */
    public interface Provider {
        boolean isEnabled();
    }
}
