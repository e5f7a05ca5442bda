package unnamed;

import android.util.Size;

/** Stand-in for CameraX's VideoEncoderConfig.Builder (kind from the merged builder). */
public final class EncoderConfigBuilder {
    public final byte kind;
    public String mimeType;
    public int profile;
    public Object inputTimebase;
    public Size resolution;
    public int colorFormat;
    public EncoderDataSpace dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;

    public EncoderConfigBuilder(byte kind) {
        this.kind = kind;
    }

    /**
     * Unset fields stay zero or null here, whereas CameraX's AutoValue builder throws
     * IllegalStateException for missing required properties.
     */
    public EncoderConfig build() {
        EncoderConfig config = new EncoderConfig();
        config.mimeType = mimeType;
        config.profile = profile;
        config.inputTimebase = inputTimebase;
        config.resolution = resolution;
        config.colorFormat = colorFormat;
        config.dataSpace = dataSpace;
        config.frameRate = frameRate;
        config.captureFrameRate = captureFrameRate;
        config.iFrameInterval = iFrameInterval;
        config.bitrate = bitrate;
        return config;
    }
}
