package unnamed;

/** Stand-in for CameraX's PendingRecording output: the output options that a recording writes to. */
public final class OutputWrapper {
    public final FileOutputOptions options;

    public OutputWrapper(FileOutputOptions options) {
        this.options = options;
    }
}
