package unnamed;

import android.util.Size;

/** Stand-in for CameraX's VideoEncoderConfig. */
public class EncoderConfig {
    /**
     * These fields are mutable here, whereas CameraX's config is immutable.
     */
    public String mimeType;
    public int profile;
    public Object inputTimebase;
    public Size resolution;
    public int colorFormat;
    public EncoderDataSpace dataSpace = EncoderDataSpace.UNSPECIFIED;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;
}
