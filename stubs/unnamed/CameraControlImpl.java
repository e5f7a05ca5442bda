package unnamed;

/** Stand-in for CameraX's camera control implementation: the torch and the focus of a bound camera. */
public final class CameraControlImpl implements CameraControlHandle {
    public final CameraDetailsImpl info;
    public boolean torchEnabled;
    /** The focus last asked for; the stand-in camera has no lens to move. */
    public FocusAction focusAction;

    public CameraControlImpl(CameraDetailsImpl info) {
        this.info = info;
    }

    /** The torch follows the request only where there is a flash unit. */
    public void enableTorch(boolean torch) {
        this.torchEnabled = torch && this.info.hasFlashUnit();
    }

    @Override
    public void startFocus(FocusAction action) {
        this.focusAction = action;
    }
}
