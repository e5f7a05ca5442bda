/*
 * Supplies a ProvidedResult either for a given media group and period or as a default.
 */
package unnamed;

public interface ResultProvider {
   ProvidedResult provide(MediaGroup group, MediaPeriod period);

   ProvidedResult provideDefault();
}
