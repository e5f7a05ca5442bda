package unnamed;

/** The reader of a write's source, closed once the write has finished either way. */
public interface SourceReader {
    void close();
}
