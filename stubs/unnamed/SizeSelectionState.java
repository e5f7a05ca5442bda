package unnamed;

import android.util.Rational;
import android.util.Size;

/**
 * Stand-in for the camera facts CameraX's SupportedOutputSizesCollector keeps: sensor rotation, lens
 * direction and sensor aspect ratio; gives a config's target resolution in sensor orientation.
 */
public final class SizeSelectionState {
    public int sensorRotationDegrees;
    /** CameraSelector's LENS_FACING_FRONT (0) or LENS_FACING_BACK (1). */
    public int lensFacing;
    public Rational sensorAspectRatio;
    public boolean isSensorLandscape;

    /** The target resolution option, its sides swapped when the target rotation turns it a quarter against the sensor; null when unset. */
    public Size getTargetSize(ImageOutputOptions options) {
        Size target = (Size) options.retrieveOption(OptionKeys.TARGET_RESOLUTION, null);
        if (target == null) {
            return null;
        }
        int degrees = options.getTargetRotation(0) * 90;
        int relative = lensFacing == 1
                ? (sensorRotationDegrees - degrees + 360) % 360
                : (sensorRotationDegrees + degrees) % 360;
        return relative % 180 == 90 ? new Size(target.getHeight(), target.getWidth()) : target;
    }
}
