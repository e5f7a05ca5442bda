package unnamed;

import java.io.ByteArrayOutputStream;

/** PCM bytes the WAV writer holds back until the file's format is settled. */
public final class PendingChunk {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void append(byte[] data) {
        bytes.write(data, 0, data.length);
    }

    public byte[] toBytes() {
        return bytes.toByteArray();
    }
}
