package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes audio export PCM to a WAV file: the data after a 44-byte header that buildHeader makes from the current
 * format and data size. A chunk that arrives before the format is settled waits as pending; drain lets the
 * producer hand on more once the format is written.
 */
public final class WavWriter {
    public final File file;
    public int sampleRate = 44100;
    public int channelCount = 2;
    public boolean isFloat;
    public int bitsPerSample = 16;
    /** Bytes of PCM data written after the header. */
    public long dataSize;
    public PendingChunk pending;
    /** Set by drain: the format is written and more data may come. */
    public boolean draining;

    public WavWriter(File file) {
        this.file = file;
    }

    /** Writes data to output and counts it. */
    public void writeData(FileOutputStream output, byte[] data) throws IOException {
        output.write(data);
        dataSize += data.length;
    }

    /** The RIFF/WAVE header for the current format and data size (format 3 for float samples, else 1 for PCM). */
    public byte[] buildHeader() {
        int blockAlign = channelCount * bitsPerSample / 8;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt((int) (36 + dataSize)).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) (isFloat ? 3 : 1)).putShort((short) channelCount)
                .putInt(sampleRate).putInt(sampleRate * blockAlign).putShort((short) blockAlign).putShort((short) bitsPerSample);
        header.put("data".getBytes()).putInt((int) dataSize);
        return header.array();
    }

    /** Lets the producer go on: the header is written for the current format. */
    public synchronized void drain() {
        draining = true;
        notifyAll();
    }
}
