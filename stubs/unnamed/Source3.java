package unnamed;

/** Stand-in for a renamed library internal: the configuration that CacheEditor's source variant keeps. */
public class Source3 {
}
