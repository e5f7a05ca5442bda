package unnamed;

/** Stand-in for CameraX's ForwardingCameraControl: passes every request on to the control it wraps. */
public abstract class CameraControlBase implements CameraControlDelegate {
    public final CameraControlDelegate wrapped;

    public CameraControlBase(CameraControlDelegate wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public FutureResult enableTorch(boolean enabled) {
        return wrapped.enableTorch(enabled);
    }

    @Override
    public FutureResult startFocusAndMetering(FocusAction action) {
        return wrapped.startFocusAndMetering(action);
    }
}
