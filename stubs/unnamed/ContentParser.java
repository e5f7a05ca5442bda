package unnamed;

/** Stand-in for Media3's SubtitleParser: turns a sample's bytes into decoded content. */
public interface ContentParser {
    /** Forgets state carried over from earlier samples. */
    void reset();

    /** Parses length bytes of data from offset. */
    DecodedContent parse(int offset, int length, byte[] data);
}
