package unnamed;

/**
 * Stand-in for Media3's DecoderInputBuffer under its renamed name: the real one, with its flag test as hasFlag.
 * SampleInputBuffer (the subtitle input buffer) extends it, as Media3's SubtitleInputBuffer does.
 */
public class DecoderInputBuffer extends androidx.media3.decoder.DecoderInputBuffer {
    public DecoderInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    /** Whether the buffer carries the flag (e.g. 4, end of stream). */
    public final boolean hasFlag(int flag) {
        return getFlag(flag);
    }
}
