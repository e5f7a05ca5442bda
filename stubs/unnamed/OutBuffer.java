package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the byte buffer of Glide's disk cache line reader (StrictLineReader): collects a long
 * line's bytes and gives them back as text in the reader's charset, a trailing '\r' dropped.
 */
public final class OutBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public OutBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public synchronized String toString() {
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        return new String(buf, 0, length, reader.charset);
    }
}
