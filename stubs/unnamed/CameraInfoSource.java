package unnamed;

import android.util.Size;

import java.util.List;

/** Stand-in for CameraX's CameraInfoInternal: a camera's sensor rotation, lens direction and output sizes per format. */
public interface CameraInfoSource {
    int getSensorRotationDegrees();

    /** CameraSelector's LENS_FACING_FRONT (0) or LENS_FACING_BACK (1). */
    int getLensFacing();

    List<Size> getSupportedResolutions(int format);

    List<Size> getHighResolutions(int format);
}
