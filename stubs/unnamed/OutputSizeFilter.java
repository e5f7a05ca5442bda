package unnamed;

import android.util.Size;

/** Stand-in for CameraX's OutputSizesCorrector: adjusts the output sizes listed for a format (device quirks). */
public interface OutputSizeFilter {
    /** The sizes to use for the format, from those the camera listed. */
    Size[] apply(Size[] sizes, int format);
}
