package unnamed;

public final class NoOpProcessor extends LuminanceSource {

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
        outputSink.finish();
    }
}
