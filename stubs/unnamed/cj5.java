package unnamed;

/** Stand-in for a renamed library internal: the state that CacheEditor's source variant keeps. */
public class cj5 {
}
