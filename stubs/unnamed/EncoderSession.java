package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's VideoEncoderSession: its state (0 not initialized, 2 initializing), the surface
 * request it serves, its executor and its released / ready-to-release futures and completers. */
public final class EncoderSession {
    public final Object encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    public int state;
    public SurfaceRequestHolder surfaceRequest;
    public FutureCompleter releasedCompleter;
    public CompleterFuture releasedFuture;
    public FutureCompleter readyToReleaseCompleter;
    public CompleterFuture readyToReleaseFuture;

    public EncoderSession(Object encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }
}
