package unnamed;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Stand-in for a renamed merged CameraX helper: built from a quirk set it holds the device's
 * IncorrectJpegMetadataQuirk (or null) in payload; kind 3 is the callback on an encoder buffer's
 * completion, whose failure goes to the owning TaskBridge (a FutureCallback).
 */
public final class DelegateBridge implements FutureCallback {
    public final Object payload;
    public final byte kind;

    public DelegateBridge(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    public DelegateBridge(QuirkRegistry quirks) {
        this.payload = quirks.find(IncorrectJpegMetadataQuirk.class);
        this.kind = 0;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        ((FutureCallback) payload).onFailure(error);
    }
}
