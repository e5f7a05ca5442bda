package unnamed;

import android.media.MediaFormat;

/** Stand-in for CameraX's OutputConfig: what an encoder reports about its output, its MediaFormat. */
public interface EncoderOutputConfig {
    MediaFormat getMediaFormat();
}
