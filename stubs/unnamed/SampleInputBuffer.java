package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * Stand-in for the renamed copy of Media3's subtitle input buffer: the real DecoderInputBuffer, with
 * its flag test under the name the renamed copy gives it.
 */
public class SampleInputBuffer extends DecoderInputBuffer {
    public SampleInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    /** Whether the buffer carries the flag (e.g. 4, end of stream). */
    public final boolean hasFlag(int flag) {
        return getFlag(flag);
    }
}
