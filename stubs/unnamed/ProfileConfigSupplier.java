package unnamed;

import android.util.Range;
import android.util.Size;

/** Stand-in for CameraX's VideoEncoderConfigVideoProfileResolver: like the default resolver, from a camcorder profile. */
public final class ProfileConfigSupplier extends ConfigSupplier {
    public final ProfileEntry profile;

    public ProfileConfigSupplier(String mimeType, FrameSetting frameSetting, VideoSettings videoSettings, Size size, ProfileEntry profile, Listener listener, Range<?> timebase) {
        super(mimeType, frameSetting, videoSettings, size, listener, timebase);
        this.profile = profile;
    }
}
