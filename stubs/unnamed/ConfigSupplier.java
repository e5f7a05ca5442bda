package unnamed;

import android.util.Range;
import android.util.Size;
import java.util.function.Supplier;

/** Stand-in for CameraX's VideoEncoderConfigDefaultResolver: the encoder config for the MIME type, settings, size and timebase. */
public class ConfigSupplier implements Supplier<Object> {
    public final String mimeType;
    public final FrameSetting frameSetting;
    public final VideoSettings videoSettings;
    public final Size size;
    public final Object timebase;

    public ConfigSupplier(String mimeType, FrameSetting frameSetting, VideoSettings videoSettings, Size size, Listener listener, Range<?> timebase) {
        this.mimeType = mimeType;
        this.frameSetting = frameSetting;
        this.videoSettings = videoSettings;
        this.size = size;
        this.timebase = timebase;
    }

    @Override
    public Object get() {
        // Frame and video settings are ignored, so unlike CameraX, no bitrate or frame rate is
        // derived.
        EncoderConfigBuilder builder = new EncoderConfigBuilder((byte) 0);
        builder.mimeType = mimeType;
        builder.resolution = size;
        builder.inputTimebase = timebase;
        builder.dataSpace = EncoderDataSpace.UNSPECIFIED;
        return builder.build();
    }
}
