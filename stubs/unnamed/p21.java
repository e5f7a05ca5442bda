package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for Media3's DecoderInputBuffer under its renamed name: a sample's bytes and time.
 * i(length) is ensureSpaceForWrite. Replacement mode 0 allows no allocation, 1 allocates on the
 * heap and 2 allocates direct buffers.
 */
public class p21 {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;

    public p21(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    /** Makes room for length more bytes after the current position, keeping what is written. */
    public void i(int length) {
        if (this.data == null) {
            this.data = allocate(length);
            return;
        }
        int position = this.data.position();
        int required = position + length;
        if (this.data.capacity() >= required) {
            return;
        }
        ByteBuffer bigger = allocate(required);
        bigger.order(this.data.order());
        this.data.flip();
        bigger.put(this.data);
        this.data = bigger;
    }

    private ByteBuffer allocate(int size) {
        if (this.bufferReplacementMode == 1) {
            return ByteBuffer.allocate(size);
        }
        if (this.bufferReplacementMode == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        int current = this.data == null ? 0 : this.data.capacity();
        throw new IllegalStateException("Buffer too small (" + current + " < " + size + ")");
    }
}
