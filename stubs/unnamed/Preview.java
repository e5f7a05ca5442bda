package unnamed;

/** Stand-in for CameraX's Preview use case: streams camera frames to a surface provider. */
public final class Preview extends CameraUseCase {
    public static final int SURFACE_MODE_DEFAULT = 0;

    /** Takes the frames of a preview (CameraX's Preview.SurfaceProvider). */
    public interface SurfaceProvider {
        void onSurfaceRequested(Preview preview);
    }

    public int surfaceMode;
    public SurfaceProvider surfaceProvider;

    public Preview(PreviewConfig config) {
        super(config.options);
    }

    /** Sets where the frames go; the provider is asked for its surface at once. */
    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
        if (provider != null) {
            provider.onSurfaceRequested(this);
        }
    }
}
