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
}
