package unnamed;

/** Gives the source for a key and index, or null when it has none (NoOpSourceProvider always does). */
public interface SourceProvider {
    ProvidedSource provide(SourceKey key, int index);
}
