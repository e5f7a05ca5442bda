package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Stand-in for CameraX's video encoder info lookup: the video capabilities of the first encoder for a media type. */
public final class CodecInfoLookup {
    /** The video capabilities of the first regular encoder of the media type, or null when there is none. */
    public static MediaCodecInfo.VideoCapabilities find(String mediaType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mediaType)) {
                    return info.getCapabilitiesForType(type).getVideoCapabilities();
                }
            }
        }
        return null;
    }
}
