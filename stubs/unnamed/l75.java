package unnamed;

/** Stand-in for a renamed library internal: the delegate that CacheEditor's delegate variant keeps. */
public class l75 {
}
