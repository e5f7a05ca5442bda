package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the camera provider's chained steps: kind 6 initializes the core, kind 7 sets the provider up. */
public final class AsyncStep implements AsyncFunction {
    public final Object task;
    public final byte kind;

    public AsyncStep(Object task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (this.kind) {
            case 6:
                return ((CameraInitTask) this.task).start();
            default:
                return Futures.immediateFuture(((ProviderSetupTask) this.task).setUp());
        }
    }
}
