package unnamed;

/** Stand-in for a renamed library internal: the parent that CacheEditor's delegate variant keeps. */
public class ou0 {
}
