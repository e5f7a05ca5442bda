package unnamed;

/**
 * Stand-in for Media3's SimpleDecoder: a decoder with fixed pools of input and output buffers,
 * made by the subclass when it is constructed. availableInputs holds the free input buffers,
 * the first availableInputCount of them.
 */
public abstract class BufferDecoder {
    public final p21[] availableInputs;
    public int availableInputCount;
    public final OutputBuffer[] availableOutputs;
    public int availableOutputCount;

    protected BufferDecoder(p21[] inputBuffers, OutputBuffer[] outputBuffers) {
        this.availableInputs = inputBuffers;
        this.availableInputCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputCount; i++) {
            this.availableInputs[i] = createInputBuffer();
        }
        this.availableOutputs = outputBuffers;
        this.availableOutputCount = outputBuffers.length;
        for (int i = 0; i < this.availableOutputCount; i++) {
            this.availableOutputs[i] = createOutputBuffer();
        }
    }

    public abstract p21 createInputBuffer();

    public abstract OutputBuffer createOutputBuffer();

    /** Wraps a throwable that decode did not expect. */
    public abstract DecoderError createUnexpectedDecodeException(Throwable th);

    /** Decodes one input into the output; returns the error, or null on success. */
    public abstract DecoderError decode(p21 inputBuffer, OutputBuffer outputBuffer, boolean reset);
}
