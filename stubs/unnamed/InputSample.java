package unnamed;

/**
 * Stand-in for Media3's SubtitleInputBuffer: an input buffer with the offset (offsetTimeUs) that
 * sample-relative cue times are measured from; Long.MAX_VALUE means the sample time itself.
 */
public class InputSample extends p21 {
    public long offsetTimeUs;

    public InputSample(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
