package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

/** Stand-in for Media3's MediaCodecUtil under a renamed holder: the other mime type a codec decodes as (Dolby Vision's base layer), or null. */
public final class CodecUtils {
    private CodecUtils() {
    }

    public static String alternateMimeType(TrackFormat format) {
        return MediaCodecUtil.getAlternativeCodecMimeType(
                new Format.Builder().setSampleMimeType(format.sampleMimeType).setCodecs(format.codecs).build());
    }
}
