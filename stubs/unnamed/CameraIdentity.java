package unnamed;

/** Stand-in for CameraX's RestrictedCameraInfo: a camera's info seen through a camera config. */
public final class CameraIdentity {
    public final CameraDeviceInfo info;
    public final CameraConfig config;

    public CameraIdentity(CameraDeviceInfo info, CameraConfig config) {
        this.info = info;
        this.config = config;
    }
}
