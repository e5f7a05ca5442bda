package unnamed;

/** Stand-in for CameraX's UseCaseConfig: a use case's options, with its input image format. */
public interface UseCaseOptions extends TargetConfig {
    fs INPUT_FORMAT = new fs("camerax.core.imageInput.inputFormat", int.class, null);
    fs HIGH_RESOLUTION_DISABLED = new fs("camerax.core.useCase.isHighResolutionDisabled", Boolean.class, null);

    /** The image format the use case takes from the camera (an ImageFormat constant). */
    default int getInputFormat() {
        return (Integer) retrieveRequiredOption(INPUT_FORMAT);
    }
}
