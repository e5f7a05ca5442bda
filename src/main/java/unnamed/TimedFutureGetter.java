/*
 * Blocks on a future for its ExtractedFrame with a 12-second limit and returns the frame's
 * payload. Both kind values run the same wait, and any failure, such as a timeout, is rethrown
 * unwrapped.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TimedFutureGetter implements Action {
   public final byte kind;
   public final Future future;

   public TimedFutureGetter(Future future, byte kind) {
      this.kind = kind;
      this.future = future;
   }

   @Override
   public final Object invoke() {
      try {
         TimeUnit unit = TimeUnit.SECONDS;
         Future future = this.future;
         switch (this.kind) {
            case 0:
               // get waits at most 12 seconds; a timeout, an interruption or a failed computation
               // all reach the catch.
               return ((ExtractedFrame) future.get(12L, unit)).payload;
            default:
               return ((ExtractedFrame) future.get(12L, unit)).payload;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
