package unnamed;

import android.util.Size;

import java.util.List;

/** Stand-in for CameraX's ImageOutputConfig: the options that choose a use case's output size. */
public interface ImageOutputOptions extends OptionHolder {
    fs TARGET_ASPECT_RATIO = OptionKeys.TARGET_ASPECT_RATIO;
    fs TARGET_ROTATION = OptionKeys.TARGET_ROTATION;
    fs RESOLUTION_SELECTOR = OptionKeys.SESSION_CONFIG;
    fs DEFAULT_RESOLUTION = new fs("camerax.core.imageOutput.defaultResolution", Size.class, null);
    fs MAX_RESOLUTION = new fs("camerax.core.imageOutput.maxResolution", Size.class, null);
    fs SUPPORTED_RESOLUTIONS = new fs("camerax.core.imageOutput.supportedResolutions", List.class, null);
    fs CUSTOM_ORDERED_RESOLUTIONS = new fs("camerax.core.imageOutput.customOrderedResolutions", List.class, null);

    /** The target rotation (a Surface.ROTATION_ constant), or valueIfMissing. */
    default int getTargetRotation(int valueIfMissing) {
        return (Integer) retrieveOption(TARGET_ROTATION, valueIfMissing);
    }
}
