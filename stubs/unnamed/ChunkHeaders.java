package unnamed;

/** Stand-in for a library value: an encoded chunk's headers. */
public class ChunkHeaders {
}
