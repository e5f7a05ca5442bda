package unnamed;

import android.util.Size;

/**
 * Stand-in for CameraX's OutputSizesCorrector (renamed QuirkProvider), made from a camera's
 * characteristics: it corrects listed output sizes by per-device quirk tables. This build carries
 * no device quirk tables, so the sizes are kept as the camera lists them.
 */
public final class QuirkProvider implements OutputSizeFilter {
    public final CameraCharacteristicsView characteristics;

    public QuirkProvider(CameraCharacteristicsView characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public Size[] apply(Size[] sizes, int format) {
        return sizes;
    }
}
