package unnamed;

/** Stand-in for camera-pipe's UseCaseSurfaceManager: its lock, setup/stop jobs and the threads its work runs on. */
public class SurfaceSetup {
    public final Object lock = new Object();
    public final ScopedJob threads;
    public DeferredJob setupJob;
    public Object stopJob;
    public Object pendingJob;

    public SurfaceSetup(ScopedJob threads) {
        this.threads = threads;
    }
}
