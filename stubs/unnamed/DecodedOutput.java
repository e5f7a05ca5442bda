package unnamed;

/**
 * Stand-in for Media3's SubtitleOutputBuffer as a decoder makes it: the decoded content of one
 * sample with its time, the offset its cue times are relative to, and whether to skip it.
 */
public final class DecodedOutput extends OutputBuffer {
    public final BufferDecoder owner;
    public long timeUs;
    public DecodedContent content;
    public long offsetTimeUs;
    public boolean skipped;

    public DecodedOutput(BufferDecoder owner) {
        this.owner = owner;
    }
}
