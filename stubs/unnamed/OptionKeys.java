package unnamed;

/** Stand-in for CameraX's ImageOutputConfig option keys, and its check of a built config. */
public final class OptionKeys {
    public static final fs TARGET_ROTATION = new fs("camerax.core.imageOutput.targetRotation", int.class, null);
    public static final fs ROTATION = new fs("camerax.core.imageOutput.appTargetRotation", int.class, null);
    public static final fs SESSION_CONFIG = new fs("camerax.core.imageOutput.resolutionSelector", SessionConfig.class, null);
    public static final fs TARGET_ASPECT_RATIO = new fs("camerax.core.imageOutput.targetAspectRatio", int.class, null);
    public static final fs TARGET_RESOLUTION = new fs("camerax.core.imageOutput.targetResolution", android.util.Size.class, null);

    private OptionKeys() {
    }

    /** A config may set a target aspect ratio or a target resolution, not both. */
    public static void applyTo(PreviewConfig config) {
        if (config.options.options.containsKey(TARGET_ASPECT_RATIO) && config.options.options.containsKey(TARGET_RESOLUTION)) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
