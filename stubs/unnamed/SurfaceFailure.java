package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for camera-pipe's surface failure block: reports the closed surface to the session config adapter. */
public final class SurfaceFailure implements Function2<Object, Object, Object> {
    public final CameraConfigState configState;
    public final DeferrableSurfaceClosed error;
    public final byte kind;

    public SurfaceFailure(CameraConfigState configState, DeferrableSurfaceClosed error, Object continuation, byte kind) {
        this.configState = configState;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        configState.reportSurfaceFailure(error.surface);
        return Unit.INSTANCE;
    }
}
