package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Glide's ByteBufferUtil statics (renamed): the shared temporary buffer that stream copies reuse. */
public final class BufferStreams {
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();

    private BufferStreams() {
    }
}
