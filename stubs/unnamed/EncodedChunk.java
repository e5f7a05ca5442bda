package unnamed;

/** Stand-in for an encoder's output chunk: time, duration, headers and payload. */
public class EncodedChunk {
    public long timeUs;
    public long durationUs = -9223372036854775807L;
    public ChunkHeaders headers;
    public byte[] payload;
}
