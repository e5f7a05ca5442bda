package unnamed;

import android.media.MediaCodecInfo;

/** Stand-in for a codec selector's filter: scores a codec (0 usable, Integer.MAX_VALUE not). */
public interface CodecFilter {
    int score(MediaCodecInfo info);
}
