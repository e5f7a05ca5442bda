package unnamed;

import android.graphics.Bitmap;

/** Stand-in for renamed Compose helpers under one name: createForRadius makes the image bitmap of a circle of that radius. */
public final class CoroutineUtils2 {
    private CoroutineUtils2() {
    }

    public static BitmapWrapper createForRadius(DrawCache cache, float radius) {
        int side = Math.max(1, (int) Math.ceil(radius * 2.0f));
        return new BitmapWrapper(Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888));
    }

    /** The whole number of times divisor goes into dividend, as an int. */
    public static int divideToInt(long dividend, long divisor) {
        return (int) (dividend / divisor);
    }

    /** Compose runtime's updateChangedFlags: the changed bits a recomposed group passes on. */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Camera-pipe's AE mode for the wanted mode: it when the camera supports it, else ON (1). */
    public static Integer resolveAeMode(CameraCharacteristicsView characteristics, int wanted) {
        return modes(characteristics, android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES).contains(wanted) ? wanted : 1;
    }

    /** The camera's supported AF modes. */
    public static java.util.List<Integer> supportedAfModes(CameraCharacteristicsView characteristics) {
        return modes(characteristics, android.hardware.camera2.CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    /** The camera's supported AWB modes. */
    public static java.util.List<Integer> supportedAwbModes(CameraCharacteristicsView characteristics) {
        return modes(characteristics, android.hardware.camera2.CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    private static java.util.List<Integer> modes(CameraCharacteristicsView characteristics,
            android.hardware.camera2.CameraCharacteristics.Key<int[]> key) {
        java.util.List<Integer> modes = new java.util.ArrayList<>();
        int[] values = characteristics.get(key);
        if (values != null) {
            for (int value : values) {
                modes.add(value);
            }
        }
        return modes;
    }

    /** Compose's Rect.roundToIntRect: the rectangle with each edge rounded. */
    public static up2 boundsOf(Region rect) {
        return new up2(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /** Compose's IntRect.toAndroidRect. */
    public static android.graphics.Rect toRect(up2 rect) {
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** atomicfu's atomic(Boolean) as the camera pipe's permits call it: a new flag with the value. */
    public static AtomicFlag atomicFlag(boolean initial) {
        return new AtomicFlag(initial);
    }

    /** As updateChangedFlags. */
    public static int flags(int flags) {
        return updateChangedFlags(flags);
    }
}
