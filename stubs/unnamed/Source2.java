package unnamed;

/** Stand-in for a renamed library internal: the source that CacheEditor's source variant keeps. */
public class Source2 {
}
