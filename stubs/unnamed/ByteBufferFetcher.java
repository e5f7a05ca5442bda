package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for Glide's ByteBufferRewinder (renamed; kind 0 as callers build it): rewinds a buffer to position 0. */
public final class ByteBufferFetcher implements Rewinder {
    public final byte kind;
    public final ByteBuffer buffer;

    public ByteBufferFetcher(byte kind, ByteBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public Object rewindAndGet() {
        buffer.position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
    }
}
