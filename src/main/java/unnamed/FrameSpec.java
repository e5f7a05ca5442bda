package unnamed;

/** What a frame export writes: outputName is the name it is saved under, or null to write a temp file. */
public final class FrameSpec {
    public final String outputName;

    public FrameSpec(String outputName) {
        this.outputName = outputName;
    }
}
