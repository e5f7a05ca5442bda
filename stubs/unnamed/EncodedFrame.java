package unnamed;

import android.media.MediaCodec;

/**
 * Stand-in for CameraX's EncodedDataImpl: one encoded output buffer of a MediaCodec, with its info;
 * close() gives the buffer back to the codec.
 */
public final class EncodedFrame implements AutoCloseable {
    public final MediaCodec codec;
    public final int bufferIndex;
    public final MediaCodec.BufferInfo info;
    private boolean closed;

    public EncodedFrame(MediaCodec codec, int bufferIndex, MediaCodec.BufferInfo info) {
        this.codec = codec;
        this.bufferIndex = bufferIndex;
        this.info = info;
    }

    /** Whether the buffer holds a key frame (a sync frame that can begin a file). */
    public boolean isKeyFrame() {
        return (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            codec.releaseOutputBuffer(bufferIndex, false);
        }
    }
}
