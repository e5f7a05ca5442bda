package unnamed;

/** A cache's settings; EmptyCacheConfig is the one that sets nothing. Callers name only the type. */
public abstract class CacheConfig {
}
