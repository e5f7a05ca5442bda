package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** Stand-in for CameraX's Api33Compat (renamed y3): mirror mode, dynamic range and stream use case setters. */
public final class y3 {
    private y3() {
    }

    public static void M(OutputConfiguration output, byte mirrorMode) {
        output.setMirrorMode(mirrorMode);
    }

    public static void I(OutputConfiguration output, long dynamicRangeProfile) {
        output.setDynamicRangeProfile(dynamicRangeProfile);
    }

    public static void N(OutputConfiguration output, long streamUseCase) {
        output.setStreamUseCase(streamUseCase);
    }
}
