package unnamed;

/** Stand-in for camera-pipe's CameraPipe.Config as CameraPipeFactory reads it: the size of the pipe's object pool. */
public final class CameraPipeConfig {
    public final int poolSize;

    public CameraPipeConfig(int poolSize) {
        this.poolSize = poolSize;
    }
}
