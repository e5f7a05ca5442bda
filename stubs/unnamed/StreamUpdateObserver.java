package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the capture callback that CameraX's VideoCapture adds for one stream update: the
 * flag it shares with the update's cancellation, the update's completer and the session config
 * builder it is added to.
 */
public final class StreamUpdateObserver extends SurfaceUpdate {
    public final AtomicBoolean handled;
    public final FutureCompleter completer;
    public final SurfaceUpdater holder;

    public StreamUpdateObserver(AtomicBoolean handled, FutureCompleter completer, SurfaceUpdater holder) {
        this.handled = handled;
        this.completer = completer;
        this.holder = holder;
    }
}
