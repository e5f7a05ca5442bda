package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** Stand-in for CameraX camera-pipe's AndroidOutputConfiguration (renamed wc): a built OutputConfiguration. */
public final class wc {
    public final OutputConfiguration a;

    public wc(OutputConfiguration a) {
        this.a = a;
    }
}
