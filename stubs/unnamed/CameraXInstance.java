package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for CameraX's CameraX object: the process's camera core, set up once from a context and a config provider. */
public final class CameraXInstance {
    public final Context context;
    public final Object configProvider;

    public CameraXInstance(Context context, Object configProvider) {
        this.context = context;
        this.configProvider = configProvider;
    }

    /** Sets the core up; the stand-in has no camera service to wait for, so it is done at once. */
    public ListenableFuture initialize() {
        return Futures.immediateFuture(null);
    }
}
