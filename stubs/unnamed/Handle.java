package unnamed;

/** Stand-in for a renamed library handle that a LazyResolver is built from (primary and fallback); no member is read. */
public class Handle {
}
