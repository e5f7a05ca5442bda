package io.flutter.view;

/**
 * Stand-in for the Flutter engine's TextureRegistry.SurfaceProducer, under the binary name that
 * TextureApiHandler imports: a texture's surface, resized by setSize (RenderSurface extends it).
 */
public interface TextureRegistry$SurfaceProducer {
    void setSize(int width, int height);
}
