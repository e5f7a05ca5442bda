package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's LifecycleCameraProviderImpl: the process's camera provider state and its bound cameras. */
public final class CameraProviderDelegate {
    public final Object lock = new Object();
    public DeviceEntry deviceEntry;
    /** The setup in progress or done; null until the first request. */
    public ListenableFuture initFuture;
    /** The last shutdown; a new setup waits for it. */
    public ListenableFuture shutdownFuture = Futures.immediateFuture(null);
    public CameraXInstance cameraX;
    public Context context;
    public final List<LifecycleCamera> cameras = new ArrayList<>();

    /** Binds the use cases to a camera picked by the selector; a use case already bound elsewhere is refused. */
    public CameraHandle bind(LifecycleOwner owner, CameraSelector selector, UseCase[] useCases) {
        synchronized (this.lock) {
            if (this.cameraX == null) {
                throw new IllegalStateException("CameraX is not initialized.");
            }
            for (UseCase useCase : useCases) {
                if (useCase.camera != null) {
                    throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
                }
            }
            LifecycleCamera camera = new LifecycleCamera(owner, selector, useCases);
            for (UseCase useCase : useCases) {
                useCase.camera = camera;
            }
            this.cameras.add(camera);
            return camera;
        }
    }

    /** Unbinds every use case from every camera. */
    public void unbindAll() {
        synchronized (this.lock) {
            for (LifecycleCamera camera : this.cameras) {
                for (UseCase useCase : camera.useCases) {
                    useCase.camera = null;
                }
            }
            this.cameras.clear();
        }
    }

    /** Unbinds all and drops the core, so the next request sets it up again. */
    public void shutdown() {
        unbindAll();
        synchronized (this.lock) {
            this.initFuture = null;
            this.cameraX = null;
            this.shutdownFuture = Futures.immediateFuture(null);
        }
    }
}
