package unnamed;

import android.media.CamcorderProfile;
import android.util.Size;

import java.util.Arrays;
import java.util.List;

/** Stand-in for CameraX's Quality constants: the camcorder quality value and the typical sizes of each, largest first. */
public final class QualityLevel {
    public static final QualityLevel SD = new QualityLevel(CamcorderProfile.QUALITY_480P, new Size(720, 480), new Size(640, 480));
    public static final QualityLevel HD = new QualityLevel(CamcorderProfile.QUALITY_720P, new Size(1280, 720));
    public static final QualityLevel FHD = new QualityLevel(CamcorderProfile.QUALITY_1080P, new Size(1920, 1080));
    public static final QualityLevel UHD = new QualityLevel(CamcorderProfile.QUALITY_2160P, new Size(3840, 2160), new Size(4096, 2160));

    public final int value;
    public final List<Size> typicalSizes;

    private QualityLevel(int value, Size... typicalSizes) {
        this.value = value;
        this.typicalSizes = Arrays.asList(typicalSizes);
    }
}
