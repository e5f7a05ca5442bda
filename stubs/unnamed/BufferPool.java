package unnamed;

/** Stand-in for Glide's ArrayPool (renamed): the pool of byte arrays a header parser may borrow; callers name only the type. */
public interface BufferPool {
}
