package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for Compose UI's pointer-input cancellation signals: the exception a finished handler's timer is cancelled with. */
public final class CancelSignals {
    public static final CancellationException cancelled = new CancellationException("the pointer event handler has finished");

    private CancelSignals() {
    }
}
