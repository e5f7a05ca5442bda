package unnamed;

/** Stand-in for Glide's Options (renamed): the options of one load; callers name only the type. */
public final class LoadOptions {
}
