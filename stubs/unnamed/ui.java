package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/** Stand-in for CameraX's Api35Compat (renamed ui): an OutputConfiguration for an image format and size. */
public final class ui {
    private ui() {
    }

    public static OutputConfiguration a(int imageFormat, Size size) {
        return new OutputConfiguration(imageFormat, size);
    }
}
