package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a muxer's sample buffer: every sample, the time limit, and the samples appended for output. */
public class SampleBuffer {
    public final List<Sample> samples = new ArrayList<>();
    public long limitUs = -9223372036854775807L;
    public final List<Sample> output = new ArrayList<>();

    public void append(Sample sample) {
        output.add(sample);
    }

    /**
     * The same renamed name also stands for Media3's DecoderInputBuffer (made with a buffer
     * replacement mode): one sample's data, time, flags (4 end of stream) and supplemental data.
     */
    public java.nio.ByteBuffer data;
    public long timeUs;
    public int flags;
    public java.nio.ByteBuffer supplementalData;

    public SampleBuffer() {
    }

    public SampleBuffer(int bufferReplacementMode) {
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void flip() {
        if (data != null) {
            data.flip();
        }
        if (supplementalData != null) {
            supplementalData.flip();
        }
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
    }
}
