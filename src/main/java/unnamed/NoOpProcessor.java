package unnamed;

public final class NoOpProcessor extends LuminanceSourceBase {

    public static final NoOpProcessor DEFAULT = new NoOpProcessor(0, 0, 3);

    public NoOpProcessor(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void decodeInto(
            RenderContext renderContext,
            InputBuffer inputBuffer,
            OutputSink outputSink,
            TimingInfo timingInfo,
            StreamMetadata streamMetadata) {
        // Finishes the sink without reading the input buffer, so no output is produced.
        outputSink.endGroup();
    }

    /** An operation is a 0-by-0 source: its matrix is empty. */
    @Override
    public final byte[] getMatrix() {
        return new byte[0];
    }

    /** An operation is a 0-by-0 source: it has no rows. */
    @Override
    public final byte[] getRow(int y, byte[] row) {
        return new byte[0];
    }
}
