package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Stand-in for CameraX's Camera2Interop.Extender: sets Camera2 capture-request options on a use-case builder. */
public final class Camera2Builder {
    public final byte kind;
    public final boolean flag;
    public CaptureOptions options;

    public Camera2Builder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Stores the request option in the builder's options, keyed by the request key's name. */
    public void setOption(CaptureRequest.Key key, Object value) {
        this.options.getMutableConfig().insertOption(new fs("camera2.captureRequest.option." + key.getName(), Object.class, key), value);
    }
}
