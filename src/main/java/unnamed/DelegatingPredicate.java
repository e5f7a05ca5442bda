/*
 * Turns an ActionHandler's result into a Predicate answer, casting the handler according to the
 * kind byte.
 */
package unnamed;

import java.util.function.Predicate;

public final class DelegatingPredicate implements Predicate {
   
   public final ActionHandler delegate;
   public final byte kind;
   
   public DelegatingPredicate(final ActionHandler delegate, final byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }
   
   @Override
   public final boolean test(Object value) {
      switch (kind) {
         case 0:
            return (Boolean) ((ProxyApiCallHandler) delegate).handle(value);
         // Any kind but 0 casts to ExpiryCheck; a mismatched handler throws ClassCastException and
         // a null result throws on unboxing.
         default:
            return (Boolean) ((ExpiryCheck) delegate).handle(value);
      }
      
   }
}
