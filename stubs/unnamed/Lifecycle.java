package unnamed;

/** Stand-in for a library marker interface the merged callback carries; callers name only the type. */
public interface Lifecycle {
}
