package unnamed;

/** Encodes and decodes the video editor's documents for the project store. */
public final class DocumentCodec {
}
