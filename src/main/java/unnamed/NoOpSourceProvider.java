/*
 * Answers every provide request with null, whatever key and index are given.
 */
package unnamed;

public final class NoOpSourceProvider implements SourceProvider {
   @Override
   public final ProvidedSource provide(SourceKey key, int index) {
      return null;
   }
}
