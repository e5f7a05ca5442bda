package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stand-in for the camera provider's callback on its setup (kind 26): a failed setup is undone, so a later request retries. */
public final class ProviderCallback implements FutureCallback {
    public final CameraProviderDelegate delegate;
    public final byte kind;

    public ProviderCallback(CameraProviderDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        this.delegate.shutdown();
    }
}
