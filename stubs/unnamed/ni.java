package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** Stand-in for CameraX's Api28Compat (renamed ni): physical camera and surface sharing on an OutputConfiguration. */
public final class ni {
    private ni() {
    }

    public static void b0(OutputConfiguration output, String physicalCameraId) {
        output.setPhysicalCameraId(physicalCameraId);
    }

    /** How many surfaces the output can share. */
    public static int w(OutputConfiguration output) {
        return output.getMaxSharedSurfaceCount();
    }
}
