/*
 * Reports a fixed duration in microseconds and accepts a context only when its state equals 1;
 * every other state is rejected.
 */
package unnamed;

public final class FixedDurationPolicy implements DurationPolicy {
   public final long durationUs;

   public FixedDurationPolicy(long durationUs) {
      this.durationUs = durationUs;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final PolicyResult evaluate(DurationContext ctx) {
      if (ctx.state == 1) {
         return PolicyResult.ACCEPT;
      }
      return PolicyResult.REJECT;
   }
}
