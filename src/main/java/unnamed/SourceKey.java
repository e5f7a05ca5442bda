package unnamed;

/** The key a SourceProvider is asked for a source by; callers name only the type. */
public interface SourceKey {
}
