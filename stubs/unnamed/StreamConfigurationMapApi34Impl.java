package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

/** Stand-in for CameraX's StreamConfigurationMapCompat implementation for API 34 and later; it reads the map as the base one does. */
public final class StreamConfigurationMapApi34Impl extends StreamConfigurationMapBaseImpl {
    public StreamConfigurationMapApi34Impl(StreamConfigurationMap map, byte kind) {
        super(map, kind);
    }
}
