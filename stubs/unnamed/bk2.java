package unnamed;

/** Stand-in for CameraX's ImageInputConfig: the image format a use case takes in, read from its config. */
public interface bk2 {
    /** The key of the input format option. */
    fs OPTION_INPUT_FORMAT = new fs("camerax.core.imageInput.inputFormat", int.class, null);

    ss0 getConfig();

    /** The input format stored in the config; IllegalArgumentException when none is. */
    default int getInputFormat() {
        Object format = ((yu3) getConfig()).options.get(OPTION_INPUT_FORMAT);
        if (format == null) {
            throw new IllegalArgumentException("Option does not exist: " + OPTION_INPUT_FORMAT);
        }
        return (Integer) format;
    }
}
