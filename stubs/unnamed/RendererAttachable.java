package unnamed;

/** Stand-in for the Flutter engine's RenderSurface as a view's surface uses it: attached to a renderer, resumed, released. */
public interface RendererAttachable {
    void attachRenderer(io.flutter.embedding.engine.renderer.e renderer);

    void onResume();

    void release();
}
