package unnamed;

import android.view.Surface;

/**
 * Stand-in for the Flutter engine's TextureRegistry.SurfaceProducer (renamed RenderSurface): a
 * texture's drawing surface with its size, id and release.
 */
public interface RenderSurface extends io.flutter.view.TextureRegistry$SurfaceProducer {
    int getWidth();

    int getHeight();

    long getId();

    Surface getSurface();

    void release();
}
