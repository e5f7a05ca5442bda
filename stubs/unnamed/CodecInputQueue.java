package unnamed;

import android.os.Bundle;

/** Stand-in for Media3's MediaCodecBufferEnqueuer: how input buffers reach a MediaCodec. */
public interface CodecInputQueue {
    void start();

    void flush();

    void shutdown();

    void queueInput(int index, int size, int flags, long timeUs);

    void queueSecureBuffer(int index, SampleCryptoData info, long timeUs, int flags);

    void setParameters(Bundle parameters);

    void waitUntilQueueingComplete();
}
