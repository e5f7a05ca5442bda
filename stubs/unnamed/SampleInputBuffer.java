package unnamed;

/**
 * Stand-in for the renamed copy of Media3's subtitle input buffer: the real DecoderInputBuffer (through
 * this package's DecoderInputBuffer, which gives its flag test the renamed copy's name hasFlag).
 */
public class SampleInputBuffer extends DecoderInputBuffer {
    public SampleInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
