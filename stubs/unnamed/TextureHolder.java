package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's TextureViewImpl as it provides a surface: the surface request it provides to. */
public class TextureHolder {
    public SurfaceProvider provider;

    /** The surface request: gets the surface and tells the callback the outcome. */
    public interface SurfaceProvider {
        void provideSurface(Surface surface, Executor executor, SurfaceResultCallback callback);
    }
}
