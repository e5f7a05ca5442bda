package unnamed;

/** Stand-in for a renamed library handle that can be released (Closeable2). */
public interface Closeable2 {
    void release();
}
