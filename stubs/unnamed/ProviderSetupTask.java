package unnamed;

import android.content.Context;

/** Stand-in for the camera provider's step that takes the initialized core and the context (kind 12). */
public final class ProviderSetupTask {
    public final CameraProviderDelegate delegate;
    public final CameraXInstance cameraX;
    public final Context context;
    public final byte kind;

    public ProviderSetupTask(CameraProviderDelegate delegate, CameraXInstance cameraX, Context context, byte kind) {
        this.delegate = delegate;
        this.cameraX = cameraX;
        this.context = context;
        this.kind = kind;
    }

    /** Keeps the core and the application context in the provider; the step has no value (null). */
    public Object setUp() {
        synchronized (this.delegate.lock) {
            this.delegate.cameraX = this.cameraX;
            this.delegate.context = ContextHelper.applicationContext(this.context);
        }
        return null;
    }
}
