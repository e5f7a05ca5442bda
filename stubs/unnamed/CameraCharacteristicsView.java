package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for camera-pipe's CameraMetadata: a camera's characteristics read by key. */
public final class CameraCharacteristicsView {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsView(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics == null ? null : characteristics.get(key);
    }
}
