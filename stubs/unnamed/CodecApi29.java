package unnamed;

import android.media.MediaCodecInfo;

/** Stand-in for Media3's MediaCodecUtil.Api29: the codec facts that Android reports from API 29. */
public final class CodecApi29 {
    private CodecApi29() {
    }

    public static boolean isHardwareAccelerated(MediaCodecInfo codecInfo) {
        return codecInfo.isHardwareAccelerated();
    }

    public static boolean isSoftwareOnly(MediaCodecInfo codecInfo) {
        return codecInfo.isSoftwareOnly();
    }
}
