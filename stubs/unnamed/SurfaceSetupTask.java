package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for camera-pipe's surface setup block (UseCaseSurfaceManager.setupAsync): gives each
 * surface to its stream on the graph; false when the graph is closed or a surface has no stream or is closed.
 */
public final class SurfaceSetupTask implements Function2<Object, Object, Object> {
    public final CameraConfigState configState;
    public final SurfaceSetup surfaceSetup;
    public final List<?> surfaces;
    public final Map<?, ?> streams;
    public final CameraGraph graph;
    public final byte kind;

    public SurfaceSetupTask(CameraConfigState configState, SurfaceSetup surfaceSetup, List<?> surfaces, Map<?, ?> streams,
            CameraGraph graph, Object continuation, byte kind) {
        this.configState = configState;
        this.surfaceSetup = surfaceSetup;
        this.surfaces = surfaces;
        this.streams = streams;
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (surfaces.isEmpty() || graph.closeState.isClosed()) {
            return Boolean.FALSE;
        }
        for (Object item : surfaces) {
            ResolutionConfig surface = (ResolutionConfig) item;
            if (surface.closed || streams.get(surface) == null) {
                configState.reportSurfaceFailure(surface);
                return Boolean.FALSE;
            }
        }
        for (Object item : surfaces) {
            graph.setSurface(streams.get(item), (ResolutionConfig) item);
        }
        return Boolean.TRUE;
    }
}
