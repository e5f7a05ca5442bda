/*
 * Wraps one channel outcome value and checks raw outcomes. getOrThrow rethrows the recorded cause
 * when the outcome is a closed result that has one. It reports any other failed result through
 * Failures.illegalState, and non-failed values pass without effect. Equality, hashing and text all
 * go through the wrapped value.
 */
package unnamed;

public final class ChannelResult {
   /**
    * Shared failed-result instance; because it is a FailedResult, passing it to getOrThrow reports
    * a failure.
    */
   public static final FailedResult MARKER = new FailedResult();
   public final Object value;

   public ChannelResult(final Object value) {
      this.value = value;
   }

   public static final void getOrThrow(Object result) {
      if (result instanceof FailedResult) {
         if (result instanceof ClosedResult) {
            Throwable cause = ((ClosedResult) result).cause;
            if (cause != null) {
               // sneakyThrow never returns; the outer throw only lets the compiler accept the
               // branch, and the cause reaches the caller unchanged even when it is a checked
               // exception.
               throw ChannelResult.<RuntimeException>sneakyThrow(cause);
            }
         }

         Failures.illegalState(result, "Trying to call 'getOrThrow' on a failed channel result: ");
      }
   }

   @Override
   public final boolean equals(final Object other) {
      if (other instanceof ChannelResult) {
         Object otherValue = ((ChannelResult) other).value;
         if (Preconditions2.areEqual(this.value, otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Object current = this.value;
      int hash;
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      Object current = this.value;
      String text;
      // Closed results print their own text; everything else, including null and failed results
      // that are not closed, prints as Value(...), e.g. Value(42).
      if (current instanceof ClosedResult) {
         text = current.toString();
      } else {
         StringBuilder builder = new StringBuilder("Value(");
         builder.append(current);
         builder.append(')');
         text = builder.toString();
      }

      return text;
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
