package unnamed;

/** Stand-in for Media3 muxer's Muxer as renamed here: takes one encoded sample of a track. */
public interface SampleSink {
    void writeSample(int trackIndex, java.nio.ByteBuffer data, SampleInfo info) throws SampleWriteException;
}
