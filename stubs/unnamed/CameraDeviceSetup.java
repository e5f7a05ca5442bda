package unnamed;

import java.util.List;

/** Stand-in for camera-pipe's CameraDeviceSetupCompat: the device handles it checks session configurations with. */
public final class CameraDeviceSetup {
    public final List<?> handles;

    public CameraDeviceSetup(List<?> handles) {
        this.handles = handles;
    }
}
