package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for CameraX's ProcessCameraProvider: the one camera provider of the process. */
public final class ProcessCameraProvider {
    public static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider(new CameraProviderDelegate());

    public final CameraProviderDelegate delegate;

    public ProcessCameraProvider(CameraProviderDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Binds without a main-thread check, unlike CameraX, which throws when called off the main
     * thread.
     */
    public CameraHandle bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return this.delegate.bind(owner, selector, useCases);
    }
}
