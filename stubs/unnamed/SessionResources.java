package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for camera-pipe's session resources: the callbacks told of a capture session's state,
 * and what the session holds (outputs, registrations), disposed of once by release.
 */
public final class SessionResources {
    /** Told when the session is configured, fails to configure, or is closed. */
    public interface Callbacks {
        void onConfigured(CaptureSession session);

        void onConfigureFailed(CaptureSession session);

        void onClosed(CaptureSession session);
    }

    public final Callbacks callbacks;
    public final List<Disposable> held = new ArrayList<>();

    public SessionResources(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void release() {
        List<Disposable> toDispose;
        synchronized (held) {
            toDispose = new ArrayList<>(held);
            held.clear();
        }
        for (Disposable disposable : toDispose) {
            disposable.dispose();
        }
    }
}
