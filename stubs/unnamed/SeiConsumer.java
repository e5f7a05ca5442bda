package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Stand-in for Media3's SEI consumer (ReorderingSeiMessageQueue.SeiConsumer, newer than the
 * media3 on the class path): takes one SEI message of a video sample at its presentation time.
 */
public interface SeiConsumer {
    void consume(long presentationTimeUs, ParsableByteArray seiBuffer);
}
