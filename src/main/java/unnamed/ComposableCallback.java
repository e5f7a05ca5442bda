/*
 * Captures start, end, interval, repeat flag, nested callback and flags, so that a later
 * two-argument call replays them into ComposableInvoker.invokeCallback with the first argument
 * cast to ActionState.
 */
package unnamed;

public final class ComposableCallback implements s62 {
   public final long startTime;
   public final long endTime;
   public final long interval;
   public final boolean isRepeating;
   public final s62 callback;
   public final int flags;

   public ComposableCallback(long startTime, long endTime, long interval, boolean isRepeating, s62 callback, int flags) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.interval = interval;
      this.isRepeating = isRepeating;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object k(Object composer, Object changed) {
      ActionState state = (ActionState) composer;
      // The low bit is forced on before the flags pass through updateChangedFlags.
      int updatedFlags = CoroutineUtils2.updateChangedFlags(this.flags | 1);
      ComposableInvoker.invokeCallback(this.startTime, this.endTime, this.interval, this.isRepeating, this.callback, state, updatedFlags);
      return u16.a;
   }
}
