package unnamed;

import android.util.Size;

/**
 * Stand-in for CameraX's SurfaceConfig.ConfigSize under its renamed name: the size class of a stream.
 * size is the fixed size the tier stands for, or null where it depends on the camera.
 */
public enum SizeTier {
    VGA(null),
    S720P_16_9(new Size(1280, 720)),
    PREVIEW(null),
    S1440P_4_3(new Size(1920, 1440)),
    RECORD(null),
    MAXIMUM(null),
    ULTRA_MAXIMUM(null),
    NOT_SUPPORT(null);

    public final Size size;

    SizeTier(Size size) {
        this.size = size;
    }
}
