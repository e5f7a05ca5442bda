package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Stand-in for camera-camera2's Camera2ImplConfig.createCaptureRequestOption under its renamed name (la.s): the option key that a capture request key is stored under. */
public final class la {
    private la() {
    }

    public static Object s(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
