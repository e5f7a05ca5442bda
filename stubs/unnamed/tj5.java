package unnamed;

/** Stand-in for a renamed Media3 subtitle-parser factory that CacheEditor's track wrappers share. */
public interface tj5 {
}
