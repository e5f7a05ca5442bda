package unnamed;

/**
 * Stand-in for camera-pipe integration's capture-sequence runner under its renamed name (wg0): h
 * (suspending, its continuation last) starts the steps of the given phases and gives back their
 * pending results (Deferreds) to wait on.
 */
public abstract class wg0 {
    public abstract Object h(java.util.List phases, int captureMode, int flashType, int flashMode, Object request,
            Object continuation);
}
