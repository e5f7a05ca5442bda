package unnamed;

import android.net.Uri;
import android.util.Size;

/** Shared number and size helpers; its clamps are MathUtil's. */
public final class MathUtils {
    /** 640x480, the VGA size. */
    public static final Size RESOLUTION_VGA = new Size(640, 480);
    /** 0x0. */
    public static final Size RESOLUTION_ZERO = new Size(0, 0);

    private MathUtils() {
    }

    /** The value kept within min..max, as MathUtil.clamp. */
    public static int clamp(int value, int min, int max) {
        return MathUtil.clamp(value, min, max);
    }

    /** The value kept within min..max, as MathUtil.clamp. */
    public static long clamp(long value, long min, long max) {
        return MathUtil.clamp(value, min, max);
    }

    /** The value kept within min..max, as MathUtil.clamp. */
    public static float clamp(float value, float min, float max) {
        return MathUtil.clamp(value, min, max);
    }

    /** The indexes start..end-1. */
    public static IndexRange rangeUntil(int start, int end) {
        return IndexRange.until(start, end);
    }

    /** The size's pixel count. */
    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }

    /** The text as a Uri (a plain path stays a path-only Uri). */
    public static Uri parseUri(String path) {
        return Uri.parse(path);
    }
}
