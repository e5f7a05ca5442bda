package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.List;

/** Stand-in for CameraX's combined session state callback: each event goes to every callback in order. */
public final class CompositeSessionCallback extends SessionCallback {
    public final List<SessionCallback> callbacks;

    /**
     * Keeps the caller's list itself rather than a copy as CameraX does, so changing that list
     * later changes which callbacks hear events.
     */
    public CompositeSessionCallback(List callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        for (SessionCallback callback : callbacks) {
            callback.onConfigured(session);
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        for (SessionCallback callback : callbacks) {
            callback.onConfigureFailed(session);
        }
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        for (SessionCallback callback : callbacks) {
            callback.onReady(session);
        }
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        for (SessionCallback callback : callbacks) {
            callback.onActive(session);
        }
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        for (SessionCallback callback : callbacks) {
            callback.onClosed(session);
        }
    }

    @Override
    public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
        for (SessionCallback callback : callbacks) {
            callback.onSurfacePrepared(session, surface);
        }
    }
}
