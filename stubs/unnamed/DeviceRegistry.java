package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for CameraX's registry of camera-provider entries by device id; callers lock the map itself. */
public final class DeviceRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();

    private DeviceRegistry() {
    }
}
