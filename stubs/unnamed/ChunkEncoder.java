package unnamed;

/** Stand-in for a chunk's byte encoding: the payload as written to the muxer. */
public final class ChunkEncoder {
    private ChunkEncoder() {
    }

    public static byte[] encode(byte[] payload, ChunkHeaders headers) {
        return payload;
    }
}
