package unnamed;

/** Stand-in for Media3 muxer's BufferInfo: size, flags (1 key frame, 4 end of stream) and time of one sample. */
public final class SampleInfo {
    public final int size;
    public final int flags;
    public final long presentationTimeUs;

    public SampleInfo(int size, int flags, long presentationTimeUs) {
        this.size = size;
        this.flags = flags;
        this.presentationTimeUs = presentationTimeUs;
    }
}
