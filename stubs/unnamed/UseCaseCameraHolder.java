package unnamed;

import kotlin.Lazy;

/** Stand-in for camera-pipe's UseCaseCameraImpl: its graph config, session config, surface manager and capture session. */
public class UseCaseCameraHolder implements UseCaseCamera {
    public final CloseState closeState = new CloseState();
    public final LazyResolver resolver;
    /** The CameraConfigState (session config adapter). */
    public final Lazy<?> configState;
    /** The SurfaceSetup (surface manager). */
    public final Lazy<?> surfaceManager;
    public CameraSession session;

    public UseCaseCameraHolder(LazyResolver resolver, Lazy<?> configState, Lazy<?> surfaceManager) {
        this.resolver = resolver;
        this.configState = configState;
        this.surfaceManager = surfaceManager;
    }

    /** Closes once: the graph goes with it. */
    @Override
    public void close() {
        if (closeState.close()) {
            resolver.graph().close();
        }
    }
}
