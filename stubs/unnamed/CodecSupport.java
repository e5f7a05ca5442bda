package unnamed;

import android.media.MediaCodecInfo;

/** Stand-in for a codec selector's check: whether the codec handles the MIME type. */
public final class CodecSupport {
    private CodecSupport() {
    }

    public static boolean isSupported(MediaCodecInfo info, String mimeType, CodecSettings settings) {
        for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
