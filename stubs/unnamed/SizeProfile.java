package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's SurfaceSizeDefinition under its renamed name: the sizes a stream is sorted by.
 * They are the analysis (VGA), preview and record sizes, and per image format the maximum, ultra
 * maximum, 720p and 1440p sizes.
 */
public final class SizeProfile {
    public final Size vgaSize;
    public final Size previewSize;
    public final Size recordSize;
    public final LinkedHashMap maxSizes;
    public final Map ultraSizes;
    public final Map size720pMap;
    public final Map size1440pMap;

    public SizeProfile(Size vgaSize, Size previewSize, Size recordSize, LinkedHashMap maxSizes, Map ultraSizes, Map size720pMap, Map size1440pMap) {
        this.vgaSize = vgaSize;
        this.previewSize = previewSize;
        this.recordSize = recordSize;
        this.maxSizes = maxSizes;
        this.ultraSizes = ultraSizes;
        this.size720pMap = size720pMap;
        this.size1440pMap = size1440pMap;
    }
}
