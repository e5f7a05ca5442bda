package unnamed;

/** Stand-in for CameraX's CameraControl: turns the torch of a bound camera on and off. */
public final class CameraControlImpl {
    public final CameraDetailsImpl info;
    public boolean torchEnabled;

    public CameraControlImpl(CameraDetailsImpl info) {
        this.info = info;
    }

    /** The torch follows the request only where there is a flash unit. */
    public void enableTorch(boolean torch) {
        this.torchEnabled = torch && this.info.hasFlashUnit();
    }
}
