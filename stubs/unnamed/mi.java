package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/** Stand-in for CameraX's Api26Compat (renamed mi): a deferred OutputConfiguration from a size and a class. */
public final class mi {
    private mi() {
    }

    public static OutputConfiguration c(Size size, Class<?> klass) {
        return new OutputConfiguration(size, klass);
    }
}
