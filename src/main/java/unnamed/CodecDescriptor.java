/*
 * Read-only view of a codec: its media format, its name and its capability set.
 */
package unnamed;

import android.media.MediaFormat;

public interface CodecDescriptor {

    MediaFormat getFormat();

    String getCodecName();

    android.media.MediaCodecInfo.CodecCapabilities getCapabilities();
}
