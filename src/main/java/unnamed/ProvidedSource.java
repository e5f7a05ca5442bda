package unnamed;

/** A source a SourceProvider gives out; callers name only the type. */
public interface ProvidedSource {
}
