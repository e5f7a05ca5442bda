/*
 * Wraps a StreamRequest as a MessageEvent by holding it in a final field.
 */
package unnamed;

public final class DelegatingObserver implements MessageEvent {
   public final StreamRequest delegate;

   public DelegatingObserver(StreamRequest delegate) {
      this.delegate = delegate;
   }
}
